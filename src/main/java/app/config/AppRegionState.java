package app.config;

/**
 * The app's region state: its region code (0: none set) and region name.
 */
public final class AppRegionState {
    public static final AppRegionState instance = new AppRegionState();
    public static final AppRegionState Companion = instance;

    public int regionCode;
    public String region = "";

    public final int getRegionCode() {
        return regionCode;
    }

    public final String getRegion() {
        return region;
    }
}
