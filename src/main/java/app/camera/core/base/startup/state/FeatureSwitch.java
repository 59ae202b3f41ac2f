package app.camera.core.base.startup.state;

/** Whether the app's features stay on, as the status check last decided (off on a compromised device). */
public final class FeatureSwitch {
    public static volatile boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
