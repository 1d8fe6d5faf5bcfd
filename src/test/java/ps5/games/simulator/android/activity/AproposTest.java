/*
 * Opens the about screen under Robolectric and checks three things: its texts, the clause dialog,
 * and the toolbar's way back to the home pager.
 */
package ps5.games.simulator.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ps5.games.simulator.android.R;

@RunWith(RobolectricTestRunner.class)
public class AproposTest {

    @Test
    public void aboutShowsVersionAndTextsAndOpensClauseAndHome() {
        Apropos about = Robolectric.buildActivity(Apropos.class).setup().get();
        // Expected literally, so the test fails if the shown version text changes.
        assertEquals("Version : 2.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        assertEquals(about.getString(R.string.open_source), ((TextView) about.findViewById(R.id.open)).getText().toString());
        assertEquals(about.getString(R.string.univ_years), ((TextView) about.findViewById(R.id.desc2)).getText().toString());

        about.findViewById(R.id.clause).performClick();
        // Takes the most recently shown dialog. The cast requires the clause to be shown as an
        // appcompat AlertDialog.
        AlertDialog clause = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(clause.isShowing());
        // The message text sits in the platform's android.R.id.message view inside the dialog.
        assertEquals(about.getString(R.string.clause_msg),
                ((TextView) clause.findViewById(android.R.id.message)).getText().toString());

        Toolbar toolbar = about.findViewById(R.id.toolbar);
        // The navigation button has no id, so the loop clicks every ImageButton child of the
        // toolbar to press it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The toolbar button must start the home pager activity.
        assertEquals(GameViewPager.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
