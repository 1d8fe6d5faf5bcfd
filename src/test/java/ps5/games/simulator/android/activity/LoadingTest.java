/*
 * Robolectric test of the splash activity. It is expected to read the catalogue, the ad settings
 * and the link list from the stubbed database, try a sign-in that the stub always refuses, and
 * then open the home screen after a delay.
 */
package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ps5.games.simulator.android.TestSupport;
import ps5.games.simulator.android.tools.AppConfig;
import ps5.games.simulator.android.tools.Data;
import ps5.games.simulator.android.tools.Game;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    @Before
    public void setUp() {
        TestSupport.initFirebase();
        // Static state left by earlier tests is reset so the loaded values can be counted and
        // compared.
        Loading.linksList.clear();
        AppConfig.showAds = null;
    }

    @Test
    public void splashLoadsCatalogueAndConfigThenOpensHome() {
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        // The database stub posts its deliveries to the main looper, so they only arrive when it
        // idles.
        TestSupport.idle();

        assertEquals(24, Data.listGame.size());
        for (Game game : Data.listGame) {
            assertEquals(game.getId(), 3, game.getMedias().size());
            assertEquals("video-" + game.getId(), game.getVideo());
            assertTrue(game.getMedias().get("3").startsWith("https://"));
        }
        assertEquals("non", AppConfig.showAds);
        assertEquals("interstitial-placeholder", AppConfig.interId);
        assertEquals(10, Loading.linksList.size());
        assertEquals("1", Loading.option);
        // The Auth stub fails every sign-in, so this failure message is expected in AuthLog.
        assertTrue(TestSupport.logged("AuthLog", "Authentication failed."));
        assertTrue(TestSupport.logged("AdsEventLog", "showAds : non"));

        // Nothing starts within 1400 ms of virtual time, but 100 ms more starts the home screen,
        // so the hand-off falls between 1400 and 1500 ms after idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(loading).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(GameViewPager.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }
}
