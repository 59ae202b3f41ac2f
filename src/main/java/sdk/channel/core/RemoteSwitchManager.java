package sdk.channel.core;

import android.content.Context;

import app.cache.update.CloudStorage;

/**
 * The app's remote switches: the group of a named switch, as the cloud settings give it
 * (1 turns it on for this install).
 */
public final class RemoteSwitchManager {
    private static volatile RemoteSwitchManager instance;

    public final Context context;

    private RemoteSwitchManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RemoteSwitchManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteSwitchManager.class) {
                if (instance == null) {
                    instance = new RemoteSwitchManager(context);
                }
            }
        }
        return instance;
    }

    public RemoteSwitchGroup getConfig(String key) {
        return CloudStorage.getInt(key, 0) == 1 ? RemoteSwitchGroup.type : RemoteSwitchGroup.none;
    }
}
