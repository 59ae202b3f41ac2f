/*
 * Static helpers that read and write one named SharedPreferences file per call, each resolving the
 * file through getPrefs so every method works on the application-context instance. Single-value
 * writers queue their change with apply and return before it reaches disk. putStringMap and
 * putBundle write many keys through one editor and end with commit, which blocks until the write
 * finishes. Getters return the caller's default when the key is absent.
 */
package app.remote.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class LocalPrefs {
	public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
		return getPrefs(context, name).getBoolean(key, defValue);
	}

	public static int getInt(Context context, String name, String key, int defValue) {
		return getPrefs(context, name).getInt(key, defValue);
	}

	public static void putString(Context context, String name, String key, String value) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.putString(key, value);
		editor.apply();
	}

	public static float getFloat(Context context, String name, String key, float defValue) {
		return getPrefs(context, name).getFloat(key, defValue);
	}

	/**
	 * Prefers the application context so a short-lived caller context such as an Activity is not
	 * the one used, and falls back to the given context when getApplicationContext returns null.
	 * Mode 0 is the private mode, so the file belongs to this app alone.
	 */
	public static final SharedPreferences getPrefs(Context context, String name) {
		Context appContext = context.getApplicationContext();
		Context resolved = appContext != null ? appContext : context;
		return resolved.getSharedPreferences(name, 0);
	}

	public static void remove(Context context, String name, String key) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.remove(key);
		editor.apply();
	}

	public static void clear(Context context, String name) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.clear();
		editor.apply();
	}

	public static boolean contains(Context context, String name, String key) {
		return getPrefs(context, name).contains(key);
	}

	public static Map<String, ?> getAll(Context context, String name) {
		return getPrefs(context, name).getAll();
	}

	public static long getLong(Context context, String name, String key, long defValue) {
		return getPrefs(context, name).getLong(key, defValue);
	}

	public static void putLong(Context context, String name, String key, long value) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.putLong(key, value);
		editor.apply();
	}

	public static void putFloat(Context context, String name, String key, float value) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.putFloat(key, value);
		editor.apply();
	}

	public static void putStringMap(Context context, String name, Map map) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		// Every key and value is cast to String, so a map holding any other type throws
		// ClassCastException partway through; commit is then never reached and none of the queued
		// entries are saved.
		for (Object entryKey : map.keySet()) {
			editor.putString((String) entryKey, (String) map.get(entryKey));
		}
		editor.commit();
	}

	public static void putStringSet(Context context, String name, String key, Set<String> value) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.putStringSet(key, value);
		editor.apply();
	}

	public static void putBundle(Context context, String name, Bundle bundle) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		for (String key : bundle.keySet()) {
			// Only Integer, String, Long, Float and Boolean values are copied. A Double, an array
			// or a nested Bundle, for example, is skipped without error, and so is a null value
			// because instanceof is false for null.
			Object value = bundle.get(key);
			if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof String) {
				editor.putString(key, (String) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			} else if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			}
		}
		editor.commit();
	}

	/**
	 * Returns null, not an empty set, when the key is absent.
	 */
	public static Set<String> getStringSet(Context context, String name, String key) {
		return getPrefs(context, name).getStringSet(key, null);
	}

	public static void putBoolean(Context context, String name, String key, boolean value) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	public static void putInt(Context context, String name, String key, int value) {
		SharedPreferences.Editor editor = getPrefs(context, name).edit();
		editor.putInt(key, value);
		editor.apply();
	}

	public static String getString(Context context, String name, String key, String defValue) {
		return getPrefs(context, name).getString(key, defValue);
	}
}
