/*
 * Record type that adds nothing to Logging; the constructor forwards all six strings in order.
 */
package ps5.games.simulator.android.logapp;

public class UserLog extends Logging {

    public UserLog(String user, String date, String device, String level, String message, String desc) {
        super(user, date, device, level, message, desc);
    }
}
