/*
 * Stand-in for the device-id SDK (cn.shuzilm.core.Main): the real one asks its server for a
 * device fingerprint id. This one works on this machine only: after init it derives the id from
 * the device's ANDROID_ID and the app key the caller configured, keeps the data the caller sets,
 * and answers queries through the listener.
 */
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class Main {

    private static volatile Context appContext;
    private static final Map<String, String> config = new HashMap<>();
    private static final Map<String, String> data = new HashMap<>();

    private Main() {
    }

    public static synchronized void init(Context context, String publicKey) {
        appContext = context.getApplicationContext();
    }

    public static synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static synchronized int setData(String key, String value) {
        if (appContext == null) {
            return -1;
        }
        data.put(key, value);
        return 0;
    }

    private static String deviceId(Context context, String appKey) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = (androidId == null ? "" : androidId) + "|" + (appKey == null ? "" : appKey);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The device id for the app key, or null before init. */
    public static String getQueryID(Context context, String appKey, String channel) {
        if (appContext == null) {
            return null;
        }
        return deviceId(context, appKey);
    }

    /** Resolves the device id and hands it to the listener; the map holds the id under "id". */
    public static Map getQueryID(Context context, String appKey, String channel, int mode, Listener listener) {
        String id = getQueryID(context, appKey, channel);
        Map<String, String> result = new HashMap<>();
        if (id != null) {
            result.put("id", id);
        }
        if (listener != null) {
            listener.handler(id);
        }
        return result;
    }

    /** Records the named event with the device id; the map holds the id and the event. */
    public static Map onEvent(Context context, String appKey, String event, int mode, Listener listener) {
        Map<String, String> result = new HashMap<>();
        String id = getQueryID(context, appKey, null);
        if (id != null) {
            result.put("id", id);
            result.put("event", event);
        }
        if (listener != null) {
            listener.handler(id);
        }
        return result;
    }
}
