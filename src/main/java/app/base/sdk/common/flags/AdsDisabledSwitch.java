package app.base.sdk.common.flags;

/**
 * The app-wide switch that turns the ad features off; nothing here turns it off, so ads follow
 * their cloud configuration.
 */
public final class AdsDisabledSwitch {

    private AdsDisabledSwitch() {
    }

    public static boolean isDisabled() {
        return false;
    }
}
