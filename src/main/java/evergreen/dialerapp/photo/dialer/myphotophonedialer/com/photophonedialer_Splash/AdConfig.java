package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

/**
 * Settings that the splash reads from the config server, and the addresses the app fetches from.
 * The addresses point at the stand-in server of stubs/ on this machine unless set otherwise.
 */
public class AdConfig {
    public static String configUrl = "http://localhost:8765/config.json";
    public static String itemsUrl = "http://localhost:8765/items.json";
    /**
     * WebActivity opens this page; LinkWebViewClient decides where its links go.
     */
    public static String moreAppsUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";

    /** true: the splash shows its interstitial before the more-apps grid; false: main screen. */
    public static boolean flag;
    /** main_act_flag: the more-apps grid loads its items. */
    public static boolean mainActivityFlag;
    /** ext_act_flag: back on the main screen opens the exit grid. */
    public static boolean extActivityFlag;
    /**
     * ActivityFirst builds its NativeAd from this placement when it is created.
     */
    public static String fbNative = "";
    public static String fbBanner = "";
    /** fb_init: the Audience Network interstitial placement. */
    public static String fbInit = "";
    public static String adAppId = "";
    public static String adInterstitial = "";
    /**
     * ActivityDialer loads the native ads of its header rows with this ad unit.
     */
    public static String adNative = "";
}
