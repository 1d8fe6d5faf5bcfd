/*
 * Covers the screenshots screen and its gallery under Robolectric. It checks that screenshots
 * download in each grid cell, that a failed download is logged, and that a recycled row keeps only
 * its own image. It also checks the delayed close when no game id is given, the endless gallery
 * that opens at the tapped image, and the banner path under remote ad flags. Each test starts from
 * emptied log nodes and one splash run, and ad flags are reset to "non" afterwards.
 */
package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.TestSupport;
import ps5.games.simulator.android.adapter.CustomAdapter;
import ps5.games.simulator.android.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class GamePlayActivityTest {

    @Before
    public void setUp() {
        TestSupport.initFirebase();
        // Data.listGame is read right after this, so the splash run must leave the catalogue
        // loaded.
        Robolectric.buildActivity(Loading.class).setup();
    }

    @After
    public void noAds() {
        TestSupport.remoteFlags("non", "showads", "showban");
    }

    private GamePlayActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePlayActivity.class);
        // With a null id, the intent carries no "id" extra at all.
        return Robolectric.buildActivity(GamePlayActivity.class, id == null ? intent : intent.putExtra("id", id)).setup().get();
    }

    @Test
    public void screenshotsDownloadEachCellAndOpenTheGallery() throws Exception {
        try (TestSupport.ImageServer server = new TestSupport.ImageServer()) {
            // The test edits the first catalogue entry and then opens j11, so it relies on that
            // entry being j11.
            HashMap<String, String> medias = Data.listGame.get(0).getMedias();
            medias.put("1", server.url("j11-1.png"));
            medias.put("2", server.url("missing.png"));
            medias.put("3", server.url("j11-3.png"));
            GamePlayActivity play = open("j11");
            GridView grid = play.findViewById(R.id.gridView);
            // Expects the three media URLs plus fifteen further cells.
            assertEquals(3 + 15, grid.getAdapter().getCount());

            // A 404 makes openStream throw, which logs "Download failed". The wait therefore ends
            // only when both good images are cached and that failure is recorded.
            TestSupport.waitFor(() -> Loading.imageMap.size() == 2 && TestSupport.logged("Logging", "Download failed"));
            assertNotNull(Loading.imageMap.get(server.url("j11-3.png")));
            // A failed URL is never put in the cache.
            assertFalse(Loading.imageMap.containsKey(server.url("missing.png")));
            ImageView first = (ImageView) grid.getChildAt(0);
            assertSame(Loading.imageMap.get(server.url("j11-1.png")), ((BitmapDrawable) first.getDrawable()).getBitmap());
            // The cell for the 404 URL stays without a drawable.
            assertNull(((ImageView) grid.getChildAt(1)).getDrawable());

            // Position 2 is the third media, so its URL must reach the gallery as
            // selectedImageUrl.
            grid.performItemClick(grid.getChildAt(2), 2, 0);
            Intent gallery = shadowOf(play).getNextStartedActivity();
            assertEquals(ShowImageActivity.class.getName(), gallery.getComponent().getClassName());
            assertEquals(server.url("j11-3.png"), gallery.getStringExtra("selectedImageUrl"));
        }
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnImageAndTakesItFromTheCache() throws Exception {
        try (TestSupport.ImageServer server = new TestSupport.ImageServer()) {
            CustomAdapter adapter = new CustomAdapter(Arrays.asList(server.url("a.png"), server.url("missing.png")),
                    RuntimeEnvironment.getApplication());
            FrameLayout grid = new FrameLayout(RuntimeEnvironment.getApplication());
            // Position 0 creates the row and starts the a.png download.
            View row = adapter.getView(0, null, grid);
            // The same row is rebound to position 1 before a.png arrives, so its tag now names the
            // 404 URL.
            adapter.getView(1, row, grid);
            TestSupport.waitFor(() -> Loading.imageMap.size() == 1 && TestSupport.logged("Logging", "Download failed"));
            ImageView image = row.findViewById(R.id.imageView);
            // a.png was cached, but the tag check kept it out of this row.
            assertNull(image.getDrawable());
            // Rebinding position 0 takes the bitmap straight from the cache, with no wait, and
            // assertSame proves it is the cached instance.
            adapter.getView(0, row, grid);
            assertSame(Loading.imageMap.get(server.url("a.png")), ((BitmapDrawable) image.getDrawable()).getBitmap());
        }
    }

    @Test
    public void screenshotsCloseWithoutAGame() {
        GamePlayActivity play = open(null);
        assertFalse(play.isFinishing());
        // No close happens on creation, but one follows within 500 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(play.isFinishing());
    }

    @Test
    public void galleryStartsAtTheTappedImageAndNeverEnds() {
        Loading.imageMap.clear();
        String[] urls = {"http://images.example/a", "http://images.example/b", "http://images.example/c"};
        for (String url : urls) {
            Loading.imageMap.put(url, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        }
        // The tapped index is taken from the map's own key order, not insertion order.
        int tapped = new java.util.ArrayList<>(Loading.imageMap.keySet()).indexOf(urls[1]);
        ShowImageActivity gallery = Robolectric.buildActivity(ShowImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                        .putExtra("selectedImageUrl", urls[1])).setup().get();
        ViewPager pager = gallery.findViewById(R.id.viewPagerMain);
        assertEquals(tapped, pager.getCurrentItem());
        // With at least one image, the count is Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, pager.getAdapter().getCount());
        // With three images, 3000 is 1000 whole cycles. Under a modulo mapping the page returns to
        // the tapped image, for example 3001 % 3 = 1.
        pager.setCurrentItem(tapped + 3 * 1000, false);
        TestSupport.idle();
        assertEquals(tapped + 3000, pager.getCurrentItem());
        // instantiateItem is called directly to get the page view at the far position.
        Object page = pager.getAdapter().instantiateItem(pager, tapped + 3000);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) ((LinearLayout) page).findViewById(R.id.imageViewMain)).getDrawable()).getBitmap();
        assertSame(Loading.imageMap.get(urls[1]), bitmap);

        Loading.imageMap.clear();
        ShowImageActivity empty = Robolectric.buildActivity(ShowImageActivity.class).setup().get();
        // With an empty cache, the gallery has no pages.
        assertEquals(0, ((ViewPager) empty.findViewById(R.id.viewPagerMain)).getAdapter().getCount());
    }

    @Test
    public void bannerWithRemoteFlagsIsPlacedAndItsCallbacksLogged() {
        // Both the general ad flag and the banner flag must be "oui" for a banner to be placed.
        TestSupport.remoteFlags("oui", "showads", "showban");
        GamePlayActivity play = open("j11");
        LinearLayout banner = play.findViewById(R.id.banner_ad);
        assertTrue(banner.getChildAt(0) instanceof BannerView);
        // The initialization error is already logged right after open, before any virtual time
        // runs.
        assertTrue(TestSupport.logged("AdsEventLog", "unityAdsInitializationError : INTERNAL_ERROR"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // After 16 seconds of virtual time, the banner's show attempt has failed with
        // NOT_INITIALIZED.
        assertTrue(TestSupport.logged("AdsEventLog", "onUnityAdsShowFailure : NOT_INITIALIZED"));
    }
}
