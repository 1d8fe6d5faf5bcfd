/*
 * Shows one game's detail screen. It reads a game id from the launching intent, finds the matching
 * Game in Data.listGame, fills the title, description, score ring, rating bar, developer, genre
 * and year, and loads the game's trailer into a WebView. A bottom navigation bar switches among
 * summary, developer, suggestion and trailer panels by toggling one fixed set of views, and
 * suggestion tiles refill the same views with another game before jumping back to summary. The
 * WebView's page client injects a bundled stylesheet after each load, while its chrome client lays
 * a fullscreen video over the window and later restores the window state. When the AppConfig ad
 * flags are "oui", with case ignored, an interstitial is loaded at start and shown after a delay.
 */
package ps5.games.simulator.android.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Optional;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.tools.AppConfig;
import ps5.games.simulator.android.tools.AppUtils;
import ps5.games.simulator.android.tools.Data;
import ps5.games.simulator.android.tools.Game;

/**
 * The activity is its own listener for ad SDK initialization and show events, and those callbacks
 * at the end only log.
 */
public class GameDetailsActivity extends AppCompatActivity implements IUnityAdsInitializationListener, IUnityAdsShowListener {
    /**
     * Set to this in onCreate and used as the Context for the gameplay and emulator-list intents.
     */
    private Context context;
    private ImageView titleImage, share;
    private TextView title, desc, gameRating, libeleDesc,
            developerValue, genreValue, yearValue;
    private BottomNavigationView bottomNavigationView;

    private LinearLayout developerInfo,gridLinearLayout;
    private RatingBar ratingBar;
    private View scorespace, gameratingspace, viewSepa2;
    /**
     * id starts empty and setData replaces it with the launch intent's "id" extra, which is null
     * if the extra is absent. Suggestion taps change the shown game but leave id as it is.
     * videoCode is written by setSubData and read by streamVideoGame.
     */
    private String id = "", videoCode, option;

    private ProgressBar progressBar;
    private Button emulatores, emulatore, gameplay;
    private TextView progress_tv;
    /**
     * Suggestion tiles, each of which loads one fixed game id when clicked.
     */
    private GridLayout nba, wrc, f1, monkey, ass, devil, far;
    private WebView webView;
    // One chrome client for the activity's life, so a fullscreen player shown before a reload is
    // still hidden with its own callback and saved values.
    private final WebChromeClientExt chromeClient = new WebChromeClientExt();
    /**
     * Only the delayed interstitial show from adsProcess is posted here, which lets onDestroy
     * clear it with one call.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup, including an unknown game id, is caught here and the user is
        // sent to GameViewPager; finishing keeps onResume from loading the unknown id again.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_game_details);
            context = this;
            getSupportActionBar().hide();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Views must be looked up before setData and initParam touch them, and this call also
            // attaches every click listener.
            getElement();
            // setData fills the views before initParam hides the non-summary panels, so the screen
            // opens on the summary layout while the trailer already loads in the hidden WebView.
            setData();
            initParam();
            onNavigationItemSelected();

            // The ad steps run last, so a failure in any step above skips them and goes straight
            // to the redirect in the catch block.
            adsProcess();
            adsConfig();
            loadInterstitial();
        }catch (Exception e){
            startActivity(new Intent(getApplicationContext(),GameViewPager.class));
            finish();
        }
    }

    /**
     * Sets the opening panel state. The WebView, developer block, suggestion grid and both
     * emulator buttons are hidden, and the summary views keep the visibility the layout gives
     * them.
     */
    private void initParam(){

        webView.setVisibility(View.GONE);

        developerInfo.setVisibility(View.GONE);
        gridLinearLayout.setVisibility(View.GONE);

        emulatore.setVisibility(View.GONE);
        emulatores.setVisibility(View.GONE);
    }
    /**
     * findViewById returns null for an id missing from activity_game_details, and the first call
     * on that view then throws, which onCreate's catch turns into the redirect.
     */
    private void getElement() {

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        progressBar = findViewById(R.id.circular_determinative_pb);
        progress_tv = findViewById(R.id.progress_tv);
        webView = findViewById(R.id.webview);

        scorespace = findViewById(R.id.scorespace);
        libeleDesc = findViewById(R.id.libeleDesc);
        viewSepa2 = findViewById(R.id.viewSepa2);
        gameratingspace = findViewById(R.id.gameratingspace);

        titleImage = findViewById(R.id.titleImage);
        ratingBar = findViewById(R.id.ruleRatingBar);
        title = findViewById(R.id.title);

        share = findViewById(R.id.share);
        desc = findViewById(R.id.valueDesc);
        gameRating = findViewById(R.id.gameRating);

        developerInfo = findViewById(R.id.developerInfo);
        gridLinearLayout = findViewById(R.id.gridLinearLayout);

        emulatore = findViewById(R.id.emulatore);
        emulatores = findViewById(R.id.emulatores);
        gameplay = findViewById(R.id.gameplay);

        developerValue = findViewById(R.id.DeveloperValue);
        genreValue = findViewById(R.id.GenreValue);
        yearValue = findViewById(R.id.YearValue);
        // Listeners are attached through suggestionGame and onClickEvent only after every view
        // field they use has been assigned above.
        suggestionGame();
    }

    private void suggestionGame() {
        nba = findViewById(R.id.nba);
        wrc = findViewById(R.id.wrc);
        f1 = findViewById(R.id.f1);
        monkey = findViewById(R.id.monkey);
        ass = findViewById(R.id.ass);
        devil = findViewById(R.id.devil);
        far = findViewById(R.id.far);
        onClickEvent();

    }

    /**
     * Every suggestion tile follows one pattern: hide the header image, load the chosen game into
     * the shared views, then select the summary item.
     */
    private void onClickEvent() {
        nba.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent suggestion : nba", "game ", "UserLog", "GameDetailsActivity");
            titleImage.setVisibility(View.GONE);
            setSubData("j14");
            // setSelectedItemId invokes the listener set in onNavigationItemSelected, so the panel
            // switch runs through the same code as a user tap on summary.
            bottomNavigationView.setSelectedItemId(R.id.summary);
        });

        wrc.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent suggestion : wrc", "game ", "UserLog", "GameDetailsActivity");
            titleImage.setVisibility(View.GONE);
            setSubData("j0");
            bottomNavigationView.setSelectedItemId(R.id.summary);
        });

        f1.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent suggestion : f1", "game ", "UserLog", "GameDetailsActivity");
            titleImage.setVisibility(View.GONE);
            setSubData("j16");
            bottomNavigationView.setSelectedItemId(R.id.summary);
        });

        monkey.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent suggestion : monkey", "game ", "UserLog", "GameDetailsActivity");
            titleImage.setVisibility(View.GONE);
            setSubData("j56");
            bottomNavigationView.setSelectedItemId(R.id.summary);
        });

        ass.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent suggestion : ass", "game ", "UserLog", "GameDetailsActivity");
            titleImage.setVisibility(View.GONE);
            setSubData("j53");
            bottomNavigationView.setSelectedItemId(R.id.summary);
        });

        devil.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent suggestion : devil", "game ", "UserLog", "GameDetailsActivity");
            titleImage.setVisibility(View.GONE);
            setSubData("j51");
            bottomNavigationView.setSelectedItemId(R.id.summary);
        });

        far.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent suggestion : far", "game ", "UserLog", "GameDetailsActivity");
            titleImage.setVisibility(View.GONE);
            setSubData("j2");
            bottomNavigationView.setSelectedItemId(R.id.summary);
        });

        gameplay.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent gameplay ", "gameplay ", "UserLog", "GameDetailsActivity");
            // Sends the field id, which is the game from the launch intent, even when a suggestion
            // is currently shown.
            startActivity(new Intent(context, GamePlayActivity.class).putExtra("id", id));
        });

        emulatores.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent emulatores ", "emulatores ", "UserLog", "GameDetailsActivity");
            startActivity(new Intent(context, EmulatorsActivity.class));
        });

        emulatore.setOnClickListener(view -> {
            AppUtils.Log("  ", "Info", "onClickEvent emulatore ", "emulatore ", "UserLog", "GameDetailsActivity");
            startActivity(new Intent(this, VideoConsoleEmulatorActivity.class).putExtra("file", "ps"));
        });

        share.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The message is the current description followed by the store listing link, and the
            // subject is the current title, so sharing reflects whichever game is on screen.
            String shareText = desc.getText().toString()
                    + "\n\n https://play.google.com/store/apps/details?id=ps5.games.simulator.android\n\n";
            AppUtils.Log("  ", "Info", "Share User " + shareText, title.getText().toString(), "UserLog", "GameDetailsActivity");
            intent.putExtra(Intent.EXTRA_SUBJECT, title.getText());
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // createChooser shows the app picker titled "Share via" instead of going straight to a
            // default app.
            startActivity(Intent.createChooser(intent, "Share via"));
        });
    }

    /**
     * Animates the ring from 0 to value over one second, slowing toward the end. The label is set
     * to the final value at once, so for 64 it reads "64%" while the ring is still filling.
     */
    private void setProgressTo(Integer value) {
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, value);
        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        progress_tv.setText(MessageFormat.format("{0}%", value));
    }

    /**
     * Reloads from the launch intent. It runs from onCreate and again from every onResume, so a
     * first start loads the game and trailer twice, and returning to the screen brings back the
     * launched game even after a suggestion was picked.
     */
    private void setData() {

        if (getIntent() != null) {
            Intent intent = getIntent();
            id = intent.getStringExtra("id");
            // A launch from search hides the header image. No code here shows it again, and
            // suggestion taps hide it as well.
            if (intent.getBooleanExtra("search", false)) {
                titleImage.setVisibility(View.GONE);
            }
        }

        setSubData(id);

        // The header drawable name is "head" plus the id, so id "j14" looks up "headj14".
        // getIdentifier returns 0 when no drawable has that name.
        String imageName = "head" + id;
        String packageName = getApplicationContext().getPackageName();
        int imageId = getResources().getIdentifier(packageName + ":drawable/" + imageName, null, null);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageId);

        titleImage.setImageBitmap(bitmap);
    }

    /**
     * Takes the first game whose id matches ignoring case, fills the summary and developer fields,
     * then rebuilds the trailer. With no match, or a null idGame since equalsIgnoreCase(null) is
     * false, the Optional is empty and the first get() throws NoSuchElementException before any
     * view changes.
     */
    private void setSubData(String idGame) {
        Optional<Game> subGame = Data.listGame.stream()
                .filter(g -> g.getId().equalsIgnoreCase(idGame))
                .findFirst();

        videoCode = subGame.get().getVideo();

        title.setText(subGame.get().getName());
        desc.setText(subGame.get().getDesc());
        // The note string must parse as a float, or a NumberFormatException is thrown. Notes are
        // out of 20, so the percentage is the note times 5, truncated: note "12.9" gives "64%".
        setProgressTo((int) (Float.parseFloat(subGame.get().getNote()) * 5));
        // Stars are the note divided by 5, truncated, plus 2. For note "12.9", 12.9 / 5 = 2.58
        // truncates to 2, giving 4 stars.
        ratingBar.setRating((int) (Float.parseFloat(subGame.get().getNote()) / 5) + 2);
        developerValue.setText(subGame.get().getDev());
        genreValue.setText(subGame.get().getType());
        yearValue.setText(subGame.get().getYear());
        // Runs last so the WebView uses the videoCode assigned above.
        streamVideoGame();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes all pending runnables and messages on this handler, not only those
        // posted with one token.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        setData();
        // Setting the listener again replaces the previous one, because the bar holds a single
        // item-selected listener.
        onNavigationItemSelected();
        bottomNavigationView.setVisibility(View.VISIBLE);
        super.onResume();
    }

    /**
     * Each of the four tabs sets the visibility of the same fifteen views, so the result never
     * depends on which tab was active before. The title and header image are not touched here.
     * Every item returns true, unknown ids included, which tells the bar to mark the tapped item
     * as selected.
     */
    public void onNavigationItemSelected() {

        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.developer:
                    AppUtils.Log("  ", "Info", "User : developer", "option", "UserLog", "GameDetailsActivity");
                    option = "developer";
                    webView.setVisibility(View.GONE);

                    desc.setVisibility(View.GONE);
                    gameRating.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                    gameplay.setVisibility(View.GONE);
                    gameratingspace.setVisibility(View.GONE);
                    scorespace.setVisibility(View.GONE);
                    libeleDesc.setVisibility(View.GONE);
                    viewSepa2.setVisibility(View.GONE);
                    progress_tv.setVisibility(View.GONE);

                    developerInfo.setVisibility(View.VISIBLE);
                    gridLinearLayout.setVisibility(View.GONE);
                    emulatore.setVisibility(View.GONE);
                    emulatores.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
                case R.id.suggestion:
                    AppUtils.Log("  ", "Info", "User : suggestion", "option", "UserLog", "GameDetailsActivity");
                    option = "suggestion";
                    gridLinearLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    desc.setVisibility(View.GONE);
                    gameRating.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                    gameplay.setVisibility(View.GONE);
                    gameratingspace.setVisibility(View.GONE);
                    scorespace.setVisibility(View.GONE);
                    libeleDesc.setVisibility(View.GONE);
                    viewSepa2.setVisibility(View.GONE);
                    progress_tv.setVisibility(View.GONE);

                    developerInfo.setVisibility(View.GONE);
                    emulatore.setVisibility(View.GONE);
                    emulatores.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
                case R.id.summary:
                    AppUtils.Log("  ", "Info", "User : summary", "option", "UserLog", "GameDetailsActivity");
                    option = "summary";
                    webView.setVisibility(View.GONE);

                    desc.setVisibility(View.VISIBLE);
                    gameRating.setVisibility(View.VISIBLE);
                    ratingBar.setVisibility(View.VISIBLE);
                    gameplay.setVisibility(View.VISIBLE);
                    gameratingspace.setVisibility(View.VISIBLE);
                    scorespace.setVisibility(View.VISIBLE);
                    libeleDesc.setVisibility(View.VISIBLE);
                    viewSepa2.setVisibility(View.VISIBLE);
                    progress_tv.setVisibility(View.VISIBLE);

                    developerInfo.setVisibility(View.GONE);
                    gridLinearLayout.setVisibility(View.GONE);
                    emulatore.setVisibility(View.GONE);
                    emulatores.setVisibility(View.GONE);
                    // The score ring and its percentage label appear only on the summary tab.
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case R.id.trailer:
                    AppUtils.Log("  ", "Info", "User : trailer", "option", "UserLog", "GameDetailsActivity");
                    option = "trailer";
                    // Only the trailer tab shows the WebView, and it shows both emulator buttons
                    // with it.
                    webView.setVisibility(View.VISIBLE);
                    emulatore.setVisibility(View.VISIBLE);
                    emulatores.setVisibility(View.VISIBLE);

                    desc.setVisibility(View.GONE);
                    gameRating.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                    gameplay.setVisibility(View.GONE);
                    gameratingspace.setVisibility(View.GONE);
                    scorespace.setVisibility(View.GONE);
                    libeleDesc.setVisibility(View.GONE);
                    viewSepa2.setVisibility(View.GONE);
                    progress_tv.setVisibility(View.GONE);

                    developerInfo.setVisibility(View.GONE);
                    gridLinearLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
            }
            return true;
        });
    }

    /**
     * The trailer is inline HTML around a YouTube embed built from videoCode. JavaScript must be
     * on for the embedded player to run. A new page client is attached on every game change; the
     * chrome client stays the same.
     */
    private void streamVideoGame() {
        String video = "<div class=\"video-container\"><iframe width=\"560\" height=\"315\"" +
                " src=\"https://www.youtube.com/embed/" + videoCode + "\"" +
                " title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; " +
                "autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" " +
                "allowfullscreen></iframe></div>";
        // A new WebViewClientExt is built on each game change. It has no fields, so the
        // replacement loses no state.
        webView.setWebViewClient(new WebViewClientExt());
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadData(video, "text/html", "utf-8");
    }

    private void addStyle() {
        try {
            // The whole asset is read into a buffer sized by available() and closed before the
            // script is built.
            InputStream is = getApplicationContext().getAssets().open("style.css");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // NO_WRAP Base64 output contains no line breaks or quotes, so the CSS cannot end the
            // JavaScript string literal it is placed in.
            String css = Base64.encodeToString(buffer, Base64.NO_WRAP);
            // The javascript: URL runs inside the page currently loaded. It decodes the CSS with
            // atob, puts it in a new style element and appends that element to head, so the rules
            // apply to the trailer page.
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + css + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {
            // A missing or unreadable asset only prints a stack trace, and the page stays
            // unstyled.
            e.printStackTrace();
        }
    }

    /**
     * Keeps navigation inside this WebView and styles each page once it finishes loading.
     */
    public class WebViewClientExt extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after each page finishes, when the document and its head element exist for the
            // injected style to attach to.
            addStyle();
            Log.i("#################", "addStyle");
            super.onPageFinished(view, url);
        }
    }

    /**
     * Handles the player's fullscreen requests by laying its view over the whole decor view. view
     * being non-null marks fullscreen as active, and the saved orientation, UI flags and callback
     * let hiding undo exactly what showing changed.
     */
    private class WebChromeClientExt extends WebChromeClient {
        protected FrameLayout containerFullscreen;
        private View view;
        private int orientationOriginal, systemUiVisibilityOriginal;
        private CustomViewCallback callbackView;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns no poster while no fullscreen view is active, and the bundled video_poster
            // drawable while one is.
            if (view == null)
                return null;

            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(view); // remove a view
            view = null;

            // Restores the flags and orientation saved by onShowCustomView, then tells the player
            // through its callback that the view is gone. Clearing callbackView readies the client
            // for the next show.
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibilityOriginal);
            setRequestedOrientation(orientationOriginal);
            callbackView.onCustomViewHidden();
            callbackView = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (this.view != null) {// if a view already exists then immediately terminate the new one
                onHideCustomView();
                return;
            }

            this.view = view;
            // The current UI flags and orientation are saved before anything changes, so
            // onHideCustomView can return the window to its pre-fullscreen state.
            systemUiVisibilityOriginal = getWindow().getDecorView().getSystemUiVisibility();
            orientationOriginal = getRequestedOrientation();
            callbackView = callback;

            ((FrameLayout) getWindow().getDecorView()).addView(this.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The layout flags let content draw under the hidden status and navigation bars.
            // IMMERSIVE keeps the bars hidden while the user interacts, until a swipe from the
            // screen edge.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * The show is scheduled only when both showAds and showInter equal "oui", ignoring case. The
     * 15000 ms delay puts it 15 seconds after onCreate, later than the load started by
     * loadInterstitial.
     */
    private void adsProcess() {
        if ("oui".equalsIgnoreCase(AppConfig.showAds) && "oui".equalsIgnoreCase(AppConfig.showInter)) {
            // This Handler is bound to the looper of the thread running onCreate. onDestroy drops
            // the show if the screen closes first.
            handler.postDelayed(() -> UnityAds.show(this, AppConfig.InterID, this), 15000);
        }else if ("oui".equalsIgnoreCase(AppConfig.showAds)) {
            "oui".equalsIgnoreCase(AppConfig.showBan);
        }
    }

    /**
     * Checks the same two flags as adsProcess. If the SDK is already initialized the placement
     * loads at once. Otherwise a single retry runs after 5000 ms without checking initialization
     * again, and because it uses a new Handler rather than the field, onDestroy does not cancel
     * it.
     */
    private void loadInterstitial() {
        if ("oui".equalsIgnoreCase(AppConfig.showAds) && "oui".equalsIgnoreCase(AppConfig.showInter)) {
            if (UnityAds.isInitialized()) {
                UnityAds.load(AppConfig.InterID);
            } else {
                new Handler().postDelayed(() -> UnityAds.load(AppConfig.InterID), 5000);
            }
        }
    }

    private void adsConfig() {
        if ("oui".equalsIgnoreCase(AppConfig.showAds)) {
            "oui".equalsIgnoreCase(AppConfig.showBan);
        }
    }


    /**
     * These overrides only log SDK events through AppUtils.Log. Initialization results and show
     * failures use the AdsEventLog category, with Error for failures, while show start, click and
     * completion are logged as Info under AdsLog.
     */
    @Override
    public void onInitializationComplete() {
        AppUtils.Log("  ", "Info", "onInitializationComplete : ", " ", "AdsEventLog", "GameDetailsActivity");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        AppUtils.Log("  ", "Error", "unityAdsInitializationError : " + unityAdsInitializationError, " " + s, "AdsEventLog", "GameDetailsActivity");
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AppUtils.Log("  ", "Error", "onUnityAdsShowFailure : " + error, " " + message, "AdsEventLog", "GameDetailsActivity");
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AppUtils.Log("  ", "Info", "onUnityAdsShowStart : ", " " + placementId, "AdsLog", "GameDetailsActivity");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        AppUtils.Log("  ", "Info", "onUnityAdsShowClick : ", " " + placementId, "AdsLog", "GameDetailsActivity");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        AppUtils.Log("  ", "Info", "onUnityAdsShowComplete : " + state, " ", "AdsLog", "GameDetailsActivity");
    }

}
