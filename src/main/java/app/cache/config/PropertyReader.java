package app.cache.config;

import android.content.Context;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * The ad settings' switches in the cloud configuration (written: the tree names the class, not its
 * file or keys, which are hidden strings): whether the settings table may switch, and whether its
 * primary table is live (off and on unless the configuration says otherwise).
 */
public final class PropertyReader {
    public static final String FILE = StringDecoder.decode("");
    public static final String KEY_FLAG = StringDecoder.decode("");
    public static final String KEY_ENABLED = StringDecoder.decode("");

    private PropertyReader() {
    }

    public static boolean readFlag(Context context) {
        return CloudStorage.getInt(FILE, KEY_FLAG, 0) == 1;
    }

    public static boolean isEnabled(Context context) {
        return CloudStorage.getInt(FILE, KEY_ENABLED, 1) == 1;
    }
}
