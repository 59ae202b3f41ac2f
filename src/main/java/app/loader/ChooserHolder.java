package app.loader;

import app.patch.ApplicationLikeProvider;
import app.patch.PatchManager;

/**
 * Gives the patch code the manager that checks for and installs patches.
 */
public final class ChooserHolder {

    private ChooserHolder() {
    }

    public static ApplicationLikeProvider<?> getChooser() {
        return PatchManager.InstanceHolder.instance;
    }
}
