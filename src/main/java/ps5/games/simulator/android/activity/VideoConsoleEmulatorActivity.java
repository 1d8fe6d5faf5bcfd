/*
 * Plays a video bundled in the app's raw resources and, when two configuration flags allow it,
 * shows a Unity interstitial over it. onCreate starts playback, then adsProcess schedules the show
 * for 15 seconds later. loadInterstitial requests the placement at once if Unity Ads is
 * initialised, or after 5 seconds if not, so the load is requested before the show runs. The
 * activity is its own show listener, and every callback only logs.
 */
package ps5.games.simulator.android.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.tools.AppConfig;
import ps5.games.simulator.android.tools.AppUtils;

public class VideoConsoleEmulatorActivity extends AppCompatActivity implements IUnityAdsInitializationListener, IUnityAdsShowListener {
    VideoView videoView;
    /**
     * Holds the delayed show so onDestroy can cancel it.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_console_emulator);

        videoView = findViewById(R.id.video_view);

        String file = getIntent().getStringExtra("file");
        String uri = "android.resource://" + getPackageName() + "/raw/"+ file;

        Uri uriVideo = Uri.parse(uri);
        videoView.setVideoURI(uriVideo);

        videoView.setVideoURI(uriVideo);
        videoView.requestFocus();
        videoView.start();

        // Returning false keeps VideoView's own error handling, which shows its error dialog and
        // then calls any completion listener.
        videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
            AppUtils.Log("", "Error", "videoView setOnErrorListener", "rate", "Logging", "VideoConsoleEmulatorActivity");
            return false;
        });

        adsProcess();
        loadInterstitial();
    }

    private void adsProcess() {
        // Both flags must equal "oui", ignoring case. The Handler uses the main thread's looper
        // because it is created with the activity. onDestroy drops a show that has not run yet.
        if ("oui".equalsIgnoreCase(AppConfig.showAds) && "oui".equalsIgnoreCase(AppConfig.showInter)) {

            handler.postDelayed(() -> {
                UnityAds.show(this, AppConfig.InterID, this);
            }, 15000);
        }
    }

    private void loadInterstitial() {
        if ("oui".equalsIgnoreCase(AppConfig.showAds) && "oui".equalsIgnoreCase(AppConfig.showInter)) {
            // UnityAds.load needs the SDK to be initialised; otherwise a single retry is posted
            // after 5 seconds, with no second check.
            if (UnityAds.isInitialized()) {
                UnityAds.load(AppConfig.InterID);
            } else {
                // This Handler is not the field, so onDestroy does not cancel this delayed load.
                new Handler().postDelayed(() -> {
                    UnityAds.load(AppConfig.InterID);
                }, 5000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onInitializationComplete() {
        AppUtils.Log("  ", "Info","onInitializationComplete : " , " ", "AdsEventLog", "GameDetailsActivity");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        AppUtils.Log("  ", "Error","unityAdsInitializationError : " + error , " " + message, "AdsEventLog", "GameDetailsActivity");
    }

    /**
     * Failures are only logged; the video keeps playing and nothing retries the show.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AppUtils.Log("  ", "Error","onUnityAdsShowFailure : " + error, " " + message, "AdsEventLog", "GameDetailsActivity");
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AppUtils.Log("  ", "Info","onUnityAdsShowStart : " , " " + placementId, "AdsLog", "GameDetailsActivity");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        AppUtils.Log("  ", "Info","onUnityAdsShowClick : ", " " + placementId, "AdsLog", "GameDetailsActivity");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        AppUtils.Log("  ", "Info","onUnityAdsShowComplete : " + state, " ", "AdsLog", "GameDetailsActivity");
    }
}
