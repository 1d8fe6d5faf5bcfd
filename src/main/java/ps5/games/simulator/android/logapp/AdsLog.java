/*
 * Ad record that adds nothing to Logging; the constructor forwards all six strings in order.
 */
package ps5.games.simulator.android.logapp;

public class AdsLog extends Logging {

    public AdsLog(String user, String date, String device, String level, String message, String desc) {
        super(user, date, device, level, message, desc);
    }
}
