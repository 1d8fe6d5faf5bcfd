/*
 * Shows a web page in this activity's WebView. The address is chosen from a position and the
 * optional "search" text in the intent. onCreate gets the position from AppUtils.getUrl(10), then
 * Loading.option decides: "1" (any case) uses option1, any other value uses option2. Each option
 * sets desktop or mobile mode through setWebView and builds the address from Loading.linksList,
 * which must hold at least ten entries. loadView then loads the address, applies the common
 * settings and a desktop user agent, and reloads.
 */
package ps5.games.simulator.android.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.tools.AppUtils;

public class SearchActivity extends AppCompatActivity {

    /**
     * Set in onCreate before option1 or option2 runs, because both pass it to setWebView; a null
     * view there would throw a NullPointerException.
     */
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        webView = findViewById(R.id.web);
        String search;
        // With no intent the search text is empty, so options that append it load the bare link.
        if (getIntent() != null) {
            search =  getIntent().getStringExtra("search");
        } else
            search = "";

        // Picks the case in option1 or option2; a position with no case falls to the default,
        // which loads link 1 in desktop mode.
        int idUrl = AppUtils.getUrl(10);
        String url ="";
        if("1".equalsIgnoreCase(Loading.option)){
            url = option1(search, idUrl );
            loadView(url);
        } else {
            url = option2(search, idUrl );
            loadView(url);
        }


        AppUtils.Log("  ", "Info", " SearchActivity : " + url,  "User Web : " + idUrl , "UserLog", "SearchActivity");

    }


    /**
     * Calls loadUrl before and after applying the settings, then reload after setting the user
     * agent, so the page shown is fetched with JavaScript, DOM storage and the rewritten agent in
     * effect.
     */
    private void loadView(String url)
    {

        webView.loadUrl(url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // Loading the link in the same view and returning true keeps every followed link inside
        // this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(url);

        // Read after setWebView ran, so in desktop mode it may already contain "(X11; Linux
        // x86_64)"; replacing that with itself leaves the agent as it is.
        String desktopUserAgent = webView.getSettings().getUserAgentString();

        try {
            // Replaces the first "(...)" platform part. For example "Mozilla/5.0 (Linux; Android
            // 13) AppleWebKit" becomes "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit". If there is no
            // "(", indexOf returns -1 and substring throws, so the agent stays unchanged.
            String platform = webView.getSettings().getUserAgentString().substring(desktopUserAgent.indexOf("("), desktopUserAgent.indexOf(")") + 1);

            desktopUserAgent = webView.getSettings().getUserAgentString().replace(platform, "(X11; Linux x86_64)");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Applies the agent, changed or not, and reloads so the current page is requested again
        // with it.
        webView.getSettings().setUserAgentString(desktopUserAgent);
        webView.reload();

    }

    /**
     * Desktop mode swaps the first bracketed platform part of the agent for "(X11; Linux x86_64)"
     * and turns on wide viewport and overview mode. Mobile mode passes null, which WebSettings
     * treats as a reset to the default agent, and turns both off. If the agent has no "(",
     * substring throws, the trace is printed and the agent is applied unchanged.
     */
    public void setWebView(WebView webView, boolean desktopMode)


    {
        String desktopUserAgent = webView.getSettings().getUserAgentString(); // Default user agent

        if (desktopMode) {
            try
            {
                String ua = webView.getSettings().getUserAgentString();
                String platform = webView.getSettings().getUserAgentString().substring(ua.indexOf("("), ua.indexOf(")") + 1);
                desktopUserAgent = webView.getSettings().getUserAgentString().replace(platform, "(X11; Linux x86_64)");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        } else {
            desktopUserAgent = null;
        }

        webView.getSettings().setUserAgentString(desktopUserAgent);
        webView.getSettings().setUseWideViewPort(desktopMode);
        webView.getSettings().setLoadWithOverviewMode(desktopMode);
        webView.reload();
    }

    /**
     * Positions 1 and 3 both load link 1 in desktop mode, and 2 and 4 both load link 2 in mobile
     * mode. Only 5 and 8 use the search text, which is appended straight to link 8. With search
     * "racing", position 5 loads link 8 followed by "racing" in mobile mode.
     */
    String option1(String search, int position) {
        String url;
        switch (position) {
            case 0:
                setWebView(webView, true);
                url = Loading.linksList.get(0);
                break;
            case 1:
                setWebView(webView, true);
                url = Loading.linksList.get(1);
                break;
            case 2:
                setWebView(webView, false);
                url = Loading.linksList.get(2);
                break;
            case 3:
                setWebView(webView, true);
                url = Loading.linksList.get(1);
                break;
            case 4:
                setWebView(webView, false);
                url = Loading.linksList.get(2);
                break;
            case 5:
                setWebView(webView, false);
                url = Loading.linksList.get(8) + search;
                break;
            case 6:
                setWebView(webView, false);
                url = Loading.linksList.get(0);
                break;
            case 7:
                setWebView(webView, false);
                url = Loading.linksList.get(9);
                break;

            case 8:
                setWebView(webView, true);
                url = Loading.linksList.get(8) + search;
                break;
            case 9:
                setWebView(webView, true);
                url = Loading.linksList.get(9);
                break;

            default:
                setWebView(webView, true);
                url = Loading.linksList.get(1);

        }
        return url;
    }

    /**
     * Uses the position itself as the link index, with mobile mode only for 2 and 4. Positions 3
     * to 7 append "+" and the search text, and 8 appends the text with no separator. Position 4
     * with search "racing" gives link 4 + "+racing" in mobile mode.
     */
    String option2(String search, int position) {
        String url;
        switch (position) {
            case 0:
                setWebView(webView, true);
                url = Loading.linksList.get(position);
                break;

            case 1:
                setWebView(webView, true);
                url = Loading.linksList.get(position);
                break;

            case 2:
                setWebView(webView, false);
                url = Loading.linksList.get(position);
                break;

            case 3:
                setWebView(webView, true);
                url = Loading.linksList.get(position) + "+" + search;
                break;

            case 4:
                setWebView(webView, false);
                url = Loading.linksList.get(position) + "+" + search;
                break;

            case 5:
                setWebView(webView, true);
                url = Loading.linksList.get(position) + "+" + search;
                break;

            case 6:
                setWebView(webView, true);
                url = Loading.linksList.get(position) + "+" + search;
                break;

            case 7:
                setWebView(webView, true);
                url = Loading.linksList.get(position) + "+" + search;
                break;

            case 8:
                setWebView(webView, true);
                url = Loading.linksList.get(position) + search;
                break;

            case 9:
                setWebView(webView, true);
                url = Loading.linksList.get(position);
                break;

            default:
                setWebView(webView, true);
                url = Loading.linksList.get(1);

        }
        return url;
    }
}
