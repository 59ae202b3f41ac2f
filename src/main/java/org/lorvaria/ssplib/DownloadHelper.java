package org.lorvaria.ssplib;

import java.util.HashMap;
import java.util.Map;

/** The download confirmations' listeners by key (the latest one for a key stands). */
public final class DownloadHelper {

    static final Map<String, IDownLoadPopListener> LISTENERS = new HashMap<>();

    private DownloadHelper() {
    }

    public static void putListener(String key, IDownLoadPopListener listener) {
        LISTENERS.put(key, listener);
    }
}
