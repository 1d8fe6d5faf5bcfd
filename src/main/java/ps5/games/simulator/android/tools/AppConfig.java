/*
 * Holds mutable static settings: a test-mode flag, eight ad-related strings left null until
 * assigned, and three preset ad identifiers.
 */
package ps5.games.simulator.android.tools;

public class AppConfig {


    public static Boolean TestMode = false;

    // Ad unit ids
    public static String banId;
    public static String interId;
    public static String rewId;
    public static String adsId;

    public static String showBan;
    public static String showInter;
    public static String showRew;
    public static String showAds;

    public static String GameID = "YOUR_GAME_ID";
    public static String BannerID = "Banner_Android";
    public static String InterID = "Interstitial_Android";

}
