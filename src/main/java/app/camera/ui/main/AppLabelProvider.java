package app.camera.ui.main;

import app.device.CoreSdk;

/**
 * The name a saved picture is known by: the app's label.
 */
public final class AppLabelProvider {
    private AppLabelProvider() {
    }

    public static String getName() {
        CharSequence label = CoreSdk.getContext().getApplicationInfo().loadLabel(CoreSdk.getContext().getPackageManager());
        return label == null ? "" : label.toString();
    }
}
