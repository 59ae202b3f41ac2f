package sdk.channel.core;

import android.content.Context;

import app.cache.update.CloudStorage;

/**
 * The app's remote switches: the group of a named switch, as the cloud settings give it
 * (1 turns it on for this install).
 */
public final class AppContextHolder2 {
    private static volatile AppContextHolder2 instance;

    public final Context context;

    private AppContextHolder2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppContextHolder2 getInstance(Context context) {
        if (instance == null) {
            synchronized (AppContextHolder2.class) {
                if (instance == null) {
                    instance = new AppContextHolder2(context);
                }
            }
        }
        return instance;
    }

    public RemoteSwitchGroup getConfig(String key) {
        return CloudStorage.getInt(key, 0) == 1 ? RemoteSwitchGroup.type : RemoteSwitchGroup.none;
    }
}
