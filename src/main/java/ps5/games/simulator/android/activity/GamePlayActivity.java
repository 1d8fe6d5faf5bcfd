/*
 * Shows a grid of image URLs for one game, chosen by the "id" extra, and runs Unity Ads around it.
 * onCreate schedules ad work first. It then fills the url list from the matching Game's medias
 * plus a fixed set of screenshot URLs and hands that list to CustomAdapter. A tap on a cell opens
 * ShowImageActivity with the URL at that position. The handler field carries both the delayed ad
 * show and the delayed close from next, and onDestroy clears it. The activity is its own listener
 * for SDK initialization and show events, and those callbacks only log.
 */
package ps5.games.simulator.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.adapter.CustomAdapter;
import ps5.games.simulator.android.tools.AppConfig;
import ps5.games.simulator.android.tools.AppUtils;
import ps5.games.simulator.android.tools.Data;
import ps5.games.simulator.android.tools.Game;

public class GamePlayActivity extends AppCompatActivity implements IUnityAdsInitializationListener, IUnityAdsShowListener {
    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending post on this handler, both the 15 s ad show and the 500 ms close
        // check. The 5 s load in loadInterstitial uses its own Handler and is not removed here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private boolean adLoaded = false;
    // Closes the screen shortly after opening when no images were found
    private void next(int x,int y) {
        // x is the count recorded after a matching game was found and y the list size at call
        // time, and either being zero ends the screen. Example: the id matches no game, x stays 0,
        // so finish runs after 500 ms.
        handler.postDelayed(() -> {
            if (x == 0||y == 0) {
                finish();
            }
        }, 500);
    }
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * its posted runnables run there.
     */
    private final Handler handler = new Handler();
    /**
     * Backing list for both the adapter and the click lambda, which read it by position.
     */
    List<String> url = new ArrayList<>();
    GridView gridView;

    LinearLayout bannerAd;


    Context context;

    /**
     * getStringExtra returns null when the extra is absent, and then equalsIgnoreCase(null) in the
     * filter matches no game.
     */
    String id="";
    CustomAdapter customAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        context = this;
        try {
            // adsProcess only schedules a show for 15 s later. adsConfig initializes the SDK, but
            // only when banners are enabled. loadInterstitial loads at once if the SDK is ready,
            // otherwise after 5 s.
            adsProcess();
            adsConfig();
            loadInterstitial();

            gridView = findViewById(R.id.gridView);
            if (getIntent() != null) {
                id = getIntent().getStringExtra("id");
            }
            int x = 0;
            try {
                // Fills the shared Data.listGame on demand when it is empty, so the lookup below
                // has games to search.
                if(Data.listGame.isEmpty()){
                    Data.getAllData(context);
                }
                // Takes the first game whose id equals the extra, ignoring case; with duplicate
                // ids, only the first is ever shown.
                Optional<Game> game = Data.listGame.stream()
                        .filter(g -> g.getId().equalsIgnoreCase(id))
                        .findFirst();

                if (game.isPresent()) {
                    AppUtils.Log("  ", "Info", "GamePlayActivity id : " + game.get().getName(),
                            "getName", "UserLog",
                            "GamePlayActivity");


                    url.addAll(game.get().getMedias().values());
                    // The same fixed screenshots are appended for every matched game, after its
                    // own medias.
                    List<String> screenshotUrls = Arrays.asList(
                            "https://assets1.ignimgs.com/2021/06/12/eldenring-04-4k-1623460488339.jpg?fit=bounds&width=1280&height=720",
                            "https://assets-prd.ignimgs.com/2022/04/26/returnal-1651011517267.jpg?fit=bounds&width=1280&height=720",
                            "https://assets1.ignimgs.com/2021/02/25/sifu---screen-3-1614292018781.jpg?fit=bounds&width=1280&height=720",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/jjaed2a34o25xtnsqmru.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/d48fdcdac0b41c41456398fc45e51c0b.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/fokfrocvg8bhh2hznlfr.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/be97e5ae7b2995bd5e26f5f2021f24b1.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/bedf04c7783e1864a43d59359d6624ef.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/ad7ae9f5d79ae9cf8a7d74446a54a4ca.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/cqiaanwfaopjuf4c4g38.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/bp6bw7bagg7k2bqpcige.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/rro4hsltbfwqzfnbrkcs.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/bfe7a5558e87f9e75b0a9802a40ea1d4.jpg",
                            "https://i.kinja-img.com/gawker-media/image/upload/c_fit,f_auto,g_center,pg_1,q_60,w_965/1fc1b5fec7aafa4b89335b2cd8e46fec.jpg",
                            "https://assets1.ignimgs.com/2020/06/11/shot-1-1591916214412.png?fit=bounds&width=1280&height=720");
                    url.addAll(screenshotUrls);
                    // x is set only here, so it stays 0 when no game matched. Example: 3 medias
                    // plus the 15 fixed URLs gives 18.
                    x = url.size();
                }
                AppUtils.Log("  ", "Info", "size : "+x, "", "Logging",
                        "GamePlayActivity");

            }catch (Exception e){
                // A failure in loading or lookup opens GameDetailsActivity, but this screen stays
                // open and still builds its grid from whatever url holds. If the failure came
                // before x was set, next closes it after 500 ms.
                startActivity(new Intent(this, GameDetailsActivity.class));
            }

            Log.i("########################", url.toString());
            // The close is only posted, so the grid is still built and shown for up to 500 ms even
            // when the list is empty.
            next(x, url.size());
            customAdapter = new CustomAdapter(url, this);
            gridView.setAdapter(customAdapter);
            gridView.setOnItemClickListener((parent, view, position, id1) -> {
                startActivity(new Intent(this, ShowImageActivity.class).putExtra("selectedImageUrl", url.get(position)));
            });
        } catch (Exception e) {
            // An error in ad setup or view wiring is only logged, and the grid may then be left
            // without an adapter.
            AppUtils.Log("  ", "Exception", "Exception : " + e.getMessage(), "image", "Logging",
                    "GamePlayActivity");
        }
    }
    /**
     * Reads the AppConfig flags at call time and runs only from onCreate, so flags that change
     * later take effect here only when the screen is created again.
     */
    private void adsProcess() {
        if ("oui".equalsIgnoreCase(AppConfig.showAds)) {
            if ("oui".equalsIgnoreCase(AppConfig.showInter)) {
                // The interstitial takes precedence. The banner placement is shown through
                // UnityAds.show only when interstitials are off. onDestroy drops a show that
                // has not run yet.
                handler.postDelayed(() -> {
                    // this serves as both activity and show listener, so the outcome reaches the
                    // onUnityAdsShow callbacks below.
                    UnityAds.show(this, AppConfig.InterID, this);

                }, 15000);
            } else if ("oui".equalsIgnoreCase(AppConfig.showBan)) {
                handler.postDelayed(() -> {
                    UnityAds.show(this, AppConfig.BannerID, this);
                }, 15000);
            }
        }
    }
    /**
     * Preloads only the interstitial placement, under the same two flags adsProcess checks. No
     * load listener is passed, so the load result is not observed here.
     */
    private void loadInterstitial() {
        if ("oui".equalsIgnoreCase(AppConfig.showAds)) {
            if ("oui".equalsIgnoreCase(AppConfig.showInter)) {
                if (UnityAds.isInitialized()) {
                    UnityAds.load(AppConfig.InterID);
                } else {
                    // A fresh Handler is used here, so onDestroy does not cancel this retry. It
                    // runs once, whether or not initialization has finished by then.
                    new Handler().postDelayed(() -> {
                        UnityAds.load(AppConfig.InterID);
                    }, 5000);

                }
            }
        }
    }
    /**
     * Initialization happens only in this method, so with banners off this screen never
     * initializes the SDK itself.
     */
    private void adsConfig() {
        if ("oui".equalsIgnoreCase(AppConfig.showAds)) {
            if ("oui".equalsIgnoreCase(AppConfig.showBan)) {
                bannerAd = findViewById(R.id.banner_ad);
                UnityAds.initialize(this, AppConfig.GameID, AppConfig.TestMode, this);
                // A 320 by 50 banner is loaded and added to the banner_ad container right after
                // initialize is requested, without waiting for onInitializationComplete.
                BannerView bottomBanner = new BannerView(this, AppConfig.BannerID, new UnityBannerSize(320, 50));
                bottomBanner.load();
                bannerAd.addView(bottomBanner);
            }
        }
    }
    
    /**
     * Initialization callbacks only log; no load or show waits on them.
     */
    @Override
    public void onInitializationComplete() {
        AppUtils.Log("  ", "Info", "onInitializationComplete : ", " ", "AdsEventLog",
                "GamePlayActivity");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        AppUtils.Log("  ", "Error", "unityAdsInitializationError : " + error, " " + message, "AdsEventLog",
                "GamePlayActivity");
    }

    /**
     * The show callbacks below only log, for whichever placement adsProcess showed.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AppUtils.Log("  ", "Error", "onUnityAdsShowFailure : " + error, " " + message, "AdsEventLog",
                "GamePlayActivity");
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AppUtils.Log("  ", "Info", "onUnityAdsShowStart : ", " " + placementId, "AdsLog",
                "GamePlayActivity");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        AppUtils.Log("  ", "Info", "onUnityAdsShowClick : ", " " + placementId, "AdsLog",
                "GamePlayActivity");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        AppUtils.Log("  ", "Info", "onUnityAdsShowComplete : " + state, " ", "AdsLog",
                "GamePlayActivity");
    }
}
