/*
 * Stand-in for the push SDK's store of its in-app animation config (the SDK's own class, which
 * can't be had): the config the server hands on is kept in memory; no update is fetched here.
 */
package cn.jpush.android.alive;

import android.content.Context;

public class AniConfigManager {
    private static final AniConfigManager instance = new AniConfigManager();

    private String config;

    public static AniConfigManager getInstance() {
        return instance;
    }

    public void scheduleUpdate(Context context) {
    }

    public void saveConfig(Context context, String config) {
        this.config = config;
    }

    public String loadConfig(Context context) {
        return config;
    }
}
