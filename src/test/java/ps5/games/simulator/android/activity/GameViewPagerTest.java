/*
 * Robolectric tests of the home activity, built against the stubbed Firebase with the shared game
 * list emptied first. They drive the pager pages, the search box and the header buttons, and check
 * the intents the activity starts through Robolectric's record of started activities. The page
 * helpers reach each page's fragment through the pager's adapter and read the games container in
 * its view. The tests expect seven pages: the first and last repeat the far real pages, and
 * selecting one of them ends on the page it repeats.
 */
package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.TestSupport;
import ps5.games.simulator.android.adapter.PagerAdapter;
import ps5.games.simulator.android.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class GameViewPagerTest {
    private GameViewPager home;
    private ViewPager pager;

    @Before
    public void setUp() {
        TestSupport.initFirebase();
        // The game list is static, so entries left by another test would still be there when the
        // activity is built.
        Data.listGame.clear();
        // setup() runs create, start and resume, so the pager and its page fragments exist before
        // any test looks them up.
        home = Robolectric.buildActivity(GameViewPager.class).setup().get();
        pager = home.findViewById(R.id.viewPager);
    }

    /**
     * Returns the child at index in the games container of the given page. The cast assumes that
     * child is a TextView, and getView() is null until the page fragment has a view.
     */
    private TextView game(int page, int index) {
        LinearLayout games = ((PagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.games);
        return (TextView) games.getChildAt(index);
    }

    /**
     * Counts the entries shown on a page, reading the same container as game().
     */
    private int games(int page) {
        return ((LinearLayout) ((PagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.games)).getChildCount();
    }

    @Test
    public void homeShowsPagesThatOpenTheirGamesAndAdvances() {
        // Firebase Messaging auto-init is expected to be on once the activity has started.
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());
        // Seven pages, opening on page 1. Pages 0 and 6 are the wrap pages, so the real pages are
        // 1 to 5.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(5, games(1));
        assertEquals("Battlefield 2042", game(1, 0).getText().toString());

        // Tapping a game is expected to open the details screen with that game's id and to log the
        // tap under UserLog.
        game(1, 0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("j11", details.getStringExtra("id"));
        assertTrue(TestSupport.logged("UserLog", "GameFragment game : Battlefield 2042"));

        // Advancing the main looper by ten seconds of virtual time lets the timed page change run,
        // which moves the pager from page 1 to page 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void wrapPagesRepeatTheFarPagesAndJumpToThem() {
        // Page 0 repeats page 5, the last real page, which holds four games; its fourth entry
        // matches page 5's fourth.
        assertEquals(4, games(0));
        assertEquals("WRC 10", game(0, 3).getText().toString());
        // Selecting wrap page 6 without animation shows page 1's games, and after idling the pager
        // sits on page 1. Selecting page 0 likewise ends on page 5.
        pager.setCurrentItem(6, false);
        assertEquals("Battlefield 2042", game(6, 0).getText().toString());
        TestSupport.idle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        TestSupport.idle();
        assertEquals(5, pager.getCurrentItem());
        assertEquals("WRC 10", game(5, 3).getText().toString());
    }

    @Test
    public void recreatingHomeKeepsItsPages() {
        // recreate() destroys and rebuilds the activity. Page 1's fragment is then found by the
        // tag a fragment pager adapter gives it, android:switcher:<pager id>:<position>, to check
        // that the restored page still lists its games.
        GameViewPager again = Robolectric.buildActivity(GameViewPager.class).setup().recreate().get();
        Fragment page = again.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        TextView first = (TextView) ((LinearLayout) page.getView().findViewById(R.id.games)).getChildAt(0);
        assertEquals("Battlefield 2042", first.getText().toString());
    }

    @Test
    public void welcomeDialogShowsOnlyOnce() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Welcome to " + home.getString(R.string.app_name),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.dismiss();
        // reset() clears the record of dialogs. A null latest dialog after a second activity is
        // built therefore means the welcome dialog was not shown again.
        ShadowDialog.reset();
        Robolectric.buildActivity(GameViewPager.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Types the text, fires the search editor action and returns the activity the box's handler
     * started, or null if it started none.
     */
    private Intent search(String text) {
        EditText box = home.findViewById(R.id.search_box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void searchOpensFirstMatchingGameOrWebSearch() {
        // Mixed-case text is expected to match a game regardless of case and to open that game's
        // details with the search flag set.
        Intent match = search("far CRY");
        assertEquals(GameDetailsActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("j2", match.getStringExtra("id"));
        assertTrue(match.getBooleanExtra("search", false));

        // With no match, the text is handed to the web search screen.
        Intent none = search("no such game");
        assertEquals(SearchActivity.class.getName(), none.getComponent().getClassName());
        assertEquals("no such game", none.getStringExtra("search"));

        // An empty query is expected to open the game that page 1 shows first.
        assertEquals("j11", search("").getStringExtra("id"));
        assertTrue(TestSupport.logged("UserLog", "search user : far CRY"));
    }

    /**
     * Clicks the header view with that id and returns the intent it started.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void headerContactsAboutSharesAndRates() {
        // Contact is expected to wrap a mail SENDTO intent in a chooser. Share likewise wraps a
        // SEND intent whose text holds the store page link, and rate opens a store-app link.
        Intent contact = click(R.id.contact);
        assertEquals(Intent.ACTION_CHOOSER, contact.getAction());
        Intent mail = contact.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@studio.example", mail.getDataString());

        assertEquals(Apropos.class.getName(), click(R.id.about).getComponent().getClassName());

        Intent share = ((Intent) click(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=ps5.games.simulator.android"));

        assertEquals("market://details?id=ps5.games.simulator.android", click(R.id.rate).getDataString());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The market link has no resolver, so it fails, and the activity is expected to fall back
        // to the http store link, which is given a browser to resolve to.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=ps5.games.simulator.android"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        Intent opened = click(R.id.rate);
        assertEquals(web.getDataString(), opened.getDataString());
        assertFalse(opened.getDataString().startsWith("market:"));
    }
}
