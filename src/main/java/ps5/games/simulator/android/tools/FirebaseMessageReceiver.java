/*
 * Handles Firebase Cloud Messaging pushes that carry a notification payload; data-only messages do
 * nothing. It shows a toast with the title on the main thread and posts a system notification that
 * opens Loading. The notification's body comes from the payload, while its title and channel are
 * fixed strings. An optional image URL from the data map is downloaded synchronously for a
 * big-picture style. Every notification uses id 0, so each new one replaces the previous.
 */
package ps5.games.simulator.android.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.activity.Loading;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getNotification() != null) {
            // onMessageReceived runs off the main thread, so the Toast is posted through a Handler
            // on the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(FirebaseMessageReceiver.this.getApplicationContext(), "New Message Received! " + remoteMessage.getNotification().getTitle(), Toast.LENGTH_LONG).show();
                }
            });

            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage);
        }
    }

    private void sendNotification(String messageBody, @NonNull RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, Loading.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this pending intent be sent once; CLEAR_TOP clears activities above
        // an existing Loading instance.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = "My channel ID";
        String title = "My new notification";

        // With no image key, image is null and new URL(null) throws MalformedURLException, an
        // IOException, which the empty catch absorbs, leaving myBitmap null.
        String image = remoteMessage.getData().get("image");

        Bitmap myBitmap = null;
        try {
            URL myUrl = new URL(image);
            // The download blocks the calling thread; try-with-resources closes the stream even if
            // decoding fails, and decodeStream returns null for undecodable data.
            try (InputStream is = myUrl.openConnection().getInputStream()) {
                myBitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher_foreground)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(myBitmap).bigLargeIcon(myBitmap))
                        .setSound(soundUri)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating one whose id already exists changes nothing,
        // so repeating it per message keeps the first settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0, notificationBuilder.build());

    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }
}
