/*
 * Robolectric tests of AppUtils.Log against the stubbed database, with the stored records read
 * back through TestSupport.records. They check each record's fields, that two calls leave two
 * records in call order, and which node and record class each log type maps to.
 */
package ps5.games.simulator.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ps5.games.simulator.android.TestSupport;
import ps5.games.simulator.android.logapp.AdsEventLog;
import ps5.games.simulator.android.logapp.AdsLog;
import ps5.games.simulator.android.logapp.AuthLog;
import ps5.games.simulator.android.logapp.Logging;
import ps5.games.simulator.android.logapp.UserLog;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Before
    public void setUp() {
        TestSupport.initFirebase();
    }

    @Test
    public void logPushesOneRecordWithItsFields() {
        AppUtils.Log("user", "device", "level", "desc", "UserLog", "message");
        AppUtils.Log("user", "device", "second", "desc", "UserLog", "message");
        // Two calls are expected to leave two records, the first call's first.
        List<Logging> records = TestSupport.records("UserLog");
        assertEquals(2, records.size());
        Logging record = records.get(0);
        assertEquals("user", record.getUser());
        assertEquals("device", record.getDevice());
        assertEquals("level", record.getLevel());
        assertEquals("message", record.getMessage());
        assertEquals("desc", record.getDesc());
        // The date is expected in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(record.getDate(), record.getDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("second", records.get(1).getLevel());
    }

    @Test
    public void eachTypeGoesUnderItsNodeAndAnyOtherUnderLogging() {
        // Type names are matched regardless of case, so adslog goes to AdsLog. An unknown type or
        // null goes to the general Logging node as a plain Logging record.
        String[] types = {"adslog", "AUTHLOG", "AdsEventLog", "userLog", "Other", null};
        String[] nodes = {"AdsLog", "AuthLog", "AdsEventLog", "UserLog", "Logging", "Logging"};
        Class<?>[] classes = {AdsLog.class, AuthLog.class, AdsEventLog.class, UserLog.class, Logging.class, Logging.class};
        for (int i = 0; i < types.length; i++) {
            // The level carries the type, so each record can be found again in its node.
            AppUtils.Log("", "", "type " + types[i], "", types[i], "");
        }
        for (int i = 0; i < types.length; i++) {
            String level = "type " + types[i];
            Logging record = TestSupport.records(nodes[i]).stream().filter(r -> level.equals(r.getLevel())).findFirst().get();
            assertEquals(classes[i], record.getClass());
        }
    }
}
