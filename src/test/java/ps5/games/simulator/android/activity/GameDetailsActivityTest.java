/*
 * Drives the game details screen under Robolectric. It covers the texts and rating for a catalogue
 * id, the bottom navigation's panes, moving to a suggested game and sharing it, and the trailer
 * web view with its injected stylesheet and fullscreen player. It also covers the return home for
 * an unknown id and the interstitial path when remote flags turn ads on. Each test starts from
 * emptied log nodes and one splash run. Afterwards the ad flags are set back to "non", so later
 * tests run without ads.
 */
package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class GameDetailsActivityTest {
    /**
     * Set by open so helpers such as text and shown read from the activity under test.
     */
    private GameDetailsActivity details;
    /**
     * Kept so a test can drive the lifecycle, such as pause and resume, after open.
     */
    private ActivityController<GameDetailsActivity> controller;

    @Before
    public void setUp() {
        TestSupport.initFirebase();
        // The splash runs once before any details screen, as on a device before the user reaches a
        // game.
        Robolectric.buildActivity(Loading.class).setup();
    }

    @After
    public void noAds() {
        // Runs after every test, including those that never turned ads on, so no "oui" flag leaks
        // into the next test.
        TestSupport.remoteFlags("non", "showads", "showinter");
    }

    /**
     * setup takes the activity through create, start and resume, so the screen is fully laid out
     * when checked.
     */
    private GameDetailsActivity open(String id) {
        controller = Robolectric.buildActivity(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("id", id)).setup();
        details = controller.get();
        return details;
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return details.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * setSelectedItemId runs the navigation's selection listener, just as a tap on that item
     * would.
     */
    private void tab(int id) {
        ((BottomNavigationView) details.findViewById(R.id.bottomNavigationView)).setSelectedItemId(id);
    }

    @Test
    public void detailsShowTheGameAndSwitchPanesAndGames() {
        open("j11");
        assertEquals("Battlefield 2042", text(R.id.title));
        assertEquals(details.getString(R.string.battlefield), text(R.id.valueDesc));
        // note 12.9 of 20
        assertEquals("64%", text(R.id.progress_tv));
        ProgressBar bar = details.findViewById(R.id.circular_determinative_pb);
        // The bar is read only after a second of virtual time has run. With integer division,
        // progress*100/max must then give 64, the same share the label shows for 12.9 / 20 =
        // 0.645.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(64, bar.getProgress() * 100 / bar.getMax());
        // Zero tolerance, so the rating must be exactly 4 stars.
        assertEquals(4f, ((RatingBar) details.findViewById(R.id.ruleRatingBar)).getRating(), 0f);
        assertEquals("Dice - Electronic Arts", text(R.id.DeveloperValue));
        assertEquals("Aventure - FPS - Action", text(R.id.GenreValue));
        assertEquals("19 nov. 2021", text(R.id.YearValue));
        // The title image must hold a BitmapDrawable with a bitmap; any other drawable type fails
        // the cast.
        assertNotNull(((BitmapDrawable) ((ImageView) details.findViewById(R.id.titleImage)).getDrawable()).getBitmap());

        tab(R.id.developer);
        assertTrue(shown(R.id.developerInfo));
        assertFalse(shown(R.id.valueDesc));

        tab(R.id.suggestion);
        // Picking a suggested game reloads the screen for that game and goes back to the summary
        // pane, hiding the suggestion grid.
        details.findViewById(R.id.nba).performClick();
        assertEquals("NBA 2K22", text(R.id.title));
        assertTrue(shown(R.id.valueDesc));
        assertFalse(shown(R.id.gridLinearLayout));

        details.findViewById(R.id.share).performClick();
        // Sharing starts a chooser; the share intent itself is carried in its EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("NBA 2K22", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(details.getString(R.string.nba)));
        // The shared text must contain a details?id= link with the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=ps5.games.simulator.android"));
    }

    @Test
    public void eachTabShowsOnlyItsPane() {
        open("j2");
        int[] panes = {R.id.valueDesc, R.id.developerInfo, R.id.gridLinearLayout, R.id.webview, R.id.emulatores};
        // Each row holds a tab id, then the expected visibility of the five panes in the order of
        // panes, where 1 means shown. The trailer row shows both the web view and the emulators
        // button.
        int[][] shownPerTab = {
                {R.id.summary, 1, 0, 0, 0, 0},
                {R.id.developer, 0, 1, 0, 0, 0},
                {R.id.suggestion, 0, 0, 1, 0, 0},
                {R.id.trailer, 0, 0, 0, 1, 1},
        };
        // Before any tab is picked, only the summary side is up.
        assertFalse(shown(R.id.webview));
        assertFalse(shown(R.id.developerInfo));
        // Visits trailer, developer, suggestion, then summary, so each tab is reached from a
        // different previous one and summary is checked after leaving it.
        for (int[] row : new int[][]{shownPerTab[3], shownPerTab[1], shownPerTab[2], shownPerTab[0]}) {
            tab(row[0]);
            for (int i = 0; i < panes.length; i++) {
                // The message names the tab and the pane by resource entry name, so a failure
                // shows which pair broke.
                assertEquals(details.getResources().getResourceEntryName(row[0]) + " / "
                        + details.getResources().getResourceEntryName(panes[i]), row[i + 1] == 1, shown(panes[i]));
            }
        }
        // Choosing the trailer writes a UserLog record whose level starts with this text.
        assertTrue(TestSupport.logged("UserLog", "User : trailer"));
    }

    @Test
    public void trailerEmbedsTheVideoInjectsStyleAndGoesFullscreen() throws Exception {
        open("j17");
        tab(R.id.trailer);
        WebView web = details.findViewById(R.id.webview);
        // The embed URL must carry the video code set for j17.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("src=\"https://www.youtube.com/embed/video-j17\""));

        // Calling the finished hook by hand is what makes the activity inject the stylesheet.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        byte[] css;
        try (InputStream is = details.getAssets().open("style.css")) {
            css = is.readAllBytes();
        }
        String script = shadowOf(web).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:"));
        // The script must carry style.css as Base64 with NO_WRAP, decoded in the page by
        // window.atob; any line break would break the match.
        assertTrue(script.contains("window.atob('" + Base64.encodeToString(css, Base64.NO_WRAP) + "')"));

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The default poster is null before fullscreen and set once the player is shown.
        assertNull(chrome.getDefaultVideoPoster());
        View player = new View(details);
        AtomicBoolean hidden = new AtomicBoolean();
        // The callback only records that the activity asked the player to close.
        chrome.onShowCustomView(player, () -> hidden.set(true));
        ViewGroup decor = (ViewGroup) details.getWindow().getDecorView();
        assertEquals(decor, player.getParent());
        assertNotNull(chrome.getDefaultVideoPoster());
        // the screen goes off and on while the player is fullscreen
        controller.pause().resume();
        // The client is fetched again after resume, so the test uses whatever client the web view
        // holds now.
        shadowOf(web).getWebChromeClient().onHideCustomView();
        assertNull(player.getParent());
        assertTrue(hidden.get());
        // After leaving fullscreen, the system UI flags must be back to 0 and the orientation
        // unlocked.
        assertEquals(0, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, details.getRequestedOrientation());

        details.findViewById(R.id.emulatore).performClick();
        Intent video = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoConsoleEmulatorActivity.class.getName(), video.getComponent().getClassName());
        // The single emulator button always opens the "ps" video, whatever the game.
        assertEquals("ps", video.getStringExtra("file"));
        details.findViewById(R.id.emulatores).performClick();
        assertEquals(EmulatorsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownIdSendsTheUserHome() {
        // Android neither starts nor resumes an activity that finished in onCreate
        details = Robolectric.buildActivity(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("id", "nope")).create().get();
        // For an unknown id, the activity starts the home pager and finishes itself.
        Intent home = shadowOf(details).getNextStartedActivity();
        assertEquals(GameViewPager.class.getName(), home.getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void interstitialWithRemoteFlagsEndsInTheShowFailureCallback() {
        // Remote flags are turned on before the screen opens, so the splash listener already holds
        // them.
        TestSupport.remoteFlags("oui", "showads", "showinter");
        open("j11");
        // At 13 seconds of virtual time the show attempt has not failed yet, and two more seconds
        // must produce the failure. For this screen the show attempt falls between 13 and 15
        // seconds after open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertFalse(TestSupport.logged("AdsEventLog", "onUnityAdsShowFailure"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(TestSupport.logged("AdsEventLog", "onUnityAdsShowFailure : NOT_INITIALIZED"));
    }
}
