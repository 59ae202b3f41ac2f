package app.base.common;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;


import com.bramerel.edit.free.CameraApp;

import java.io.File;

/**
 * The app's context and its stored switches (the "config" preferences), the device features and
 * permissions the pages check, the telemetry lookup; a list page that loads in pages implements it
 * to show the results.
 */
public interface ConfigRegistry {
    String PREFS = "config";

    enum Key {
        STATUS_BAR_STYLE
    }

    enum Option {
        DEFAULT
    }

    enum Feature {
        BACK_CAMERA(PackageManager.FEATURE_CAMERA);

        public final String systemFeature;

        Feature(String systemFeature) {
            this.systemFeature = systemFeature;
        }
    }

    enum Permission {
        REQUIRED(Manifest.permission.CAMERA);

        public final String name;

        Permission(String name) {
            this.name = name;
        }
    }

    final class Keys {
        public static final String KEY_PERMISSION = "key_permission";
        public static final String statusBarKey = "light_status_bar";
        public static final String navBarKey = "light_navigation_bar";
    }

    final class Defaults {
        public static final String pendingKey = "light_bars";
        public static final boolean labelText = false;
    }

    final class AppContextHolder2 {
        public static final String guideKey = "filter_guide";
        public static final String KEY_BG_COLOR = "bar_color";
        public static final int KEY_STATUS_COLOR = android.R.color.black;
    }

    /** Receives the numbered telemetry events. */
    interface Lookup {
        void logEvent(int eventId, Bundle bundle);

        void logEventNow(int eventId, Bundle bundle);
    }

    final class State {
        public static Lookup lookup;
    }

    static Context getContext() {
        return CameraApp.getGlobalContext();
    }

    static SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static boolean isEnabled(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    static boolean isEnabled(String key) {
        return isEnabled(key, false);
    }

    static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    static boolean isEnabled(Key key) {
        return isEnabled(key.name(), false);
    }

    static boolean getFlag(String key) {
        return isEnabled(key, false);
    }

    static boolean isAltOrder(Option option) {
        return isEnabled(option.name(), false);
    }

    /** The stored switch under key, else the default. */
    static boolean resolve(String key, boolean def) {
        return isEnabled(key, def);
    }

    /** The first switch that is stored of the two keys, else false. */
    static boolean get(String key, String fallbackKey) {
        SharedPreferences p = prefs();
        if (p.contains(key)) {
            return p.getBoolean(key, false);
        }
        return p.getBoolean(fallbackKey, false);
    }

    /** The stored colour resource under key, else the default one. */
    static int getConfig(String key, int def) {
        return prefs().getInt(key, def);
    }

    /** The folder that saved pictures go to. */
    static String getDirectory() {
        Context context = getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    static Lookup getLookup() {
        return State.lookup;
    }

    /** Whether each of the permissions is granted. */
    static boolean hasAll(Permission[] permissions) {
        for (Permission permission : permissions) {
            if (getContext().checkSelfPermission(permission.name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    void clearContent();

    void setHasMore(java.util.Collection<?> items, boolean hasMore);

    void showError();

    void showErrorMessage(String message);

    void showRetry(Boolean refreshing, String message);
}
