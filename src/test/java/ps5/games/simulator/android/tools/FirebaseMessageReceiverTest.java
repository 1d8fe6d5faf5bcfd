/*
 * Robolectric test of the push message service. A message without a notification part should post
 * nothing. One with a notification part should show a toast and post a notification with a big
 * picture fetched from a local image server, whose tap opens the splash activity.
 */
package ps5.games.simulator.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ps5.games.simulator.android.TestSupport;
import ps5.games.simulator.android.activity.Loading;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {

    /**
     * Builds a RemoteMessage from a raw bundle as FCM delivers it. The gcm.n.* keys make up the
     * notification part, with gcm.n.e marking it as one, and image is a data field holding the
     * picture URL.
     */
    private static RemoteMessage message(boolean notification, String image) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "123456789012");
        if (notification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "Hello");
            bundle.putString("gcm.n.body", "New games are in");
        }
        bundle.putString("image", image);
        return new RemoteMessage(bundle);
    }

    @Test
    public void notificationMessageShowsAToastAndPostsANotificationThatOpensTheSplash() throws Exception {
        TestSupport.initFirebase();
        FirebaseMessageReceiver receiver = Robolectric.buildService(FirebaseMessageReceiver.class).create().get();
        NotificationManager manager = receiver.getSystemService(NotificationManager.class);
        // The server closes when the try block ends, and the later big-picture check shows the
        // image was fetched before then.
        try (TestSupport.ImageServer server = new TestSupport.ImageServer()) {
            receiver.onMessageReceived(message(false, server.url("push.png")));
            assertEquals(0, shadowOf(manager).getAllNotifications().size());

            receiver.onMessageReceived(message(true, server.url("push.png")));
        }
        // Runs pending main-looper work before the toast and the notification are checked.
        TestSupport.idle();
        assertEquals("New Message Received! Hello", ShadowToast.getTextOfLatestToast());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New games are in", shadowOf(posted).getContentText().toString());
        assertNotNull(shadowOf(posted).getBigPicture());
        assertEquals(Loading.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(posted.contentIntent).isActivityIntent());
    }
}
