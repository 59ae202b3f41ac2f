package ads.core.model.util;

/**
 * The name and version of this app's ad layer, sent with the ad controllers' reports.
 */
public final class AdSdkInfo {

    public static final String NAME = "ads";
    public static final String VERSION = "1";

    private AdSdkInfo() {
    }

    public static String getName() {
        return NAME;
    }

    public static String getVersion() {
        return VERSION;
    }
}
