/*
 * Holds three constant key strings whose values repeat or lowercase their own names.
 */
package ps5.games.simulator.android.tools;

public class Keys {

    public  static final String TRANSFORMATION = "transformation";

    // Login Status User
    public static final String USER_STATUS = "USER_STATUS";
    public static final String USER_WELCOME = "USER_WELCOME";

}
