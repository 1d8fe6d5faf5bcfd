/*
 * Checks that each console row on the emulators screen starts the video player with its own raw
 * file name. It also checks that the player builds an android.resource URI from that name, starts
 * playback, and logs a playback error under the Logging node.
 */
package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class EmulatorsActivityTest {

    @Before
    public void setUp() {
        // The player's error path writes to the database, so Firebase is set up and the log nodes
        // emptied first.
        TestSupport.initFirebase();
    }

    @Test
    public void eachConsoleRowOpensItsVideo() {
        EmulatorsActivity emulators = Robolectric.buildActivity(EmulatorsActivity.class).setup().get();
        // Rows and file names are paired by index. For example, R.id.ps4 must send "pss" and
        // R.id.uii must send "wii".
        int[] rows = {R.id.ps5, R.id.one, R.id.vita, R.id.ps4, R.id.uii, R.id.series, R.id.switchn, R.id.ds3};
        String[] files = {"ps", "one", "vita", "pss", "wii", "series", "switchn", "ds3"};
        for (int i = 0; i < rows.length; i++) {
            emulators.findViewById(rows[i]).performClick();
            Intent video = shadowOf(emulators).getNextStartedActivity();
            assertEquals(VideoConsoleEmulatorActivity.class.getName(), video.getComponent().getClassName());
            assertEquals(files[i], video.getStringExtra("file"));
            // getIdentifier returns 0 when no raw resource has that name. This check ties each
            // sent name to a packaged video, and a failure names the file.
            assertNotEquals(files[i], 0, emulators.getResources().getIdentifier(files[i], "raw", emulators.getPackageName()));
        }
    }

    @Test
    public void consoleVideoPlaysItsRawFileAndLogsAPlayError() {
        VideoConsoleEmulatorActivity player = Robolectric.buildActivity(VideoConsoleEmulatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoConsoleEmulatorActivity.class).putExtra("file", "vita"))
                .setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals("android.resource://ps5.games.simulator.android/raw/vita", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        // Fires the listener the activity registered by hand, with a fresh MediaPlayer,
        // MEDIA_ERROR_UNKNOWN and extra 0.
        shadowOf(video).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // logged matches any record under the node whose level starts with this text.
        assertTrue(TestSupport.logged("Logging", "videoView setOnErrorListener"));
    }
}
