package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps5.games.simulator.android.TestSupport;
import ps5.games.simulator.android.tools.Data;

@RunWith(RobolectricTestRunner.class)
public class GameDetailsActivityTest {

    @Before
    public void setUp() {
        TestSupport.initFirebase();
        Data.getAllData(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unknownIdSendsTheUserHome() {
        // Android neither starts nor resumes an activity that finished in onCreate
        GameDetailsActivity details = Robolectric.buildActivity(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("id", "nope")).create().get();
        Intent home = shadowOf(details).getNextStartedActivity();
        assertEquals(GameViewPager.class.getName(), home.getComponent().getClassName());
        assertTrue(details.isFinishing());
    }
}
