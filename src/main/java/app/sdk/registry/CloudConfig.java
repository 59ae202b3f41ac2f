package app.sdk.registry;

import android.content.Context;

/**
 * A settings table of the cloud configuration (PrefsBase) named by its table and kept under its key,
 * read in the debug table while the app runs in debug mode.
 */
public class CloudConfig extends PrefsBase {
    public final String key;
    public final boolean debug;

    public CloudConfig(Context context, String tableName, String key, boolean debug) {
        super(context, tableName);
        this.key = key;
        this.debug = debug;
    }
}
