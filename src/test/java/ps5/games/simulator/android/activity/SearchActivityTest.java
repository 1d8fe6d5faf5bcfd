/*
 * Robolectric tests of the web search screen. setUp runs the splash once so the shared link list
 * is filled from the stubbed database, then opens the search screen with racing as its text. The
 * tests check the URL loaded into the WebView, the two ways of building a URL from a link
 * position, and the desktop user-agent switch.
 */
package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity search;
    private WebView web;

    @Before
    public void setUp() {
        TestSupport.initFirebase();
        Loading.linksList.clear();
        // Loading is built only to fill Loading.linksList, and idle() delivers the database data
        // it waits for.
        Robolectric.buildActivity(Loading.class).setup();
        TestSupport.idle();
        search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search", "racing")).setup().get();
        web = search.findViewById(R.id.web);
    }

    @Test
    public void webSearchLoadsALinkFromTheRemoteList() {
        String url = shadowOf(web).getLastLoadedUrl();
        // Any link from the list is accepted, so only the URL's prefix is checked.
        assertTrue(url, Loading.linksList.stream().anyMatch(url::startsWith));
        assertTrue(TestSupport.logged("UserLog", " SearchActivity : " + url));
    }

    @Test
    public void optionOneMapsPositionsAndAppendsTheTextAtFiveAndEight() {
        // Expected links for positions 0 to 9. The digit is the link index, and a trailing plus
        // means the search text is appended. So position 5 gives link 8 plus racing, and position
        // 3 reuses link 1.
        String[] expected = {"link0", "link1", "link2", "link1", "link2", "link8+", "link0", "link9", "link8+", "link9"};
        for (int position = 0; position < 10; position++) {
            String link = expected[position];
            int index = Integer.parseInt(link.substring(4, 5));
            String url = Loading.linksList.get(index) + (link.endsWith("+") ? "racing" : "");
            assertEquals("position " + position, url, search.option1("racing", position));
        }
    }

    @Test
    public void optionTwoJoinsTheTextWithPlusFromThreeToSeven() {
        for (int position = 0; position < 10; position++) {
            String link = Loading.linksList.get(position);
            // Position 4, for example, gives link 4 + "+racing", position 8 gives link 8 +
            // "racing" with no plus, and position 9 gives the bare link.
            String url = position >= 3 && position <= 7 ? link + "+racing" : position == 8 ? link + "racing" : link;
            assertEquals("position " + position, url, search.option2("racing", position));
        }
    }

    @Test
    public void desktopModeSwapsThePlatformOfTheUserAgent() {
        web.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 15) AppleWebKit");
        // Desktop mode replaces the "Linux; Android 15" platform part with an X11 one and turns on
        // the wide viewport. Switching back turns the viewport off and removes X11.
        search.setWebView(web, true);
        assertEquals("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit", web.getSettings().getUserAgentString());
        assertTrue(web.getSettings().getUseWideViewPort());
        search.setWebView(web, false);
        assertFalse(web.getSettings().getUseWideViewPort());
        assertFalse(web.getSettings().getUserAgentString().contains("X11"));
    }
}
