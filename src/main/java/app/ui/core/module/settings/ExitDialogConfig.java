package app.ui.core.module.settings;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * Remote switch: whether leaving the photo-edit page asks first (on unless the cloud config
 * turns it off).
 */
public final class ExitDialogConfig {

    public static boolean isEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }
}
