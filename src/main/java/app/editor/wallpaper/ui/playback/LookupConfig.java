/*
 * Reads three settings from CloudStorage under one preferences name; each key is an encoded string
 * that is decoded once, when the class loads.
 */
package app.editor.wallpaper.ui.playback;

import app.cache.update.CloudStorage;

import app.base.common.StringDecoder;

public class LookupConfig {
    public static final String prefsName = StringDecoder
            .decode("FjVJCh1PGks6HQ==");
    public static final String timeoutKey = StringDecoder
            .decode("CjVaCgg+Hg==");
    public static final String retryKey = StringDecoder
            .decode("CjVfChs+D2Yh");
    public static final String lookupKey = StringDecoder
            .decode("CjVKChg=");

    /**
     * Both timeout getters pass 12 to CloudStorage as the default value.
     */
    public static long getTimeout() {
        return CloudStorage.getLong(prefsName, timeoutKey, 12L);
    }

    public static long getRetryTimeout() {
        return CloudStorage.getLong(prefsName, retryKey, 12L);
    }

    /**
     * The caller's defaultValue is passed straight through as the fallback.
     */
    public static String getLookup(String defaultValue) {
        return CloudStorage.getString(prefsName, lookupKey, defaultValue);
    }
}
