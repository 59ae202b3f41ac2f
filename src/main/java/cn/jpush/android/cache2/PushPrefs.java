package cn.jpush.android.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.StringDecoder;

public class PushPrefs {

	public static SharedPreferences prefs;

	public static String getStoredValue(Context c) {
		return getPrefs(c).getString(StringDecoder.decode(""), "");
	}

	public static void setStoredValue(Context c, String value) {
		getPrefs(c).edit().putString(StringDecoder.decode(""), value).apply();
	}

	public static SharedPreferences getPrefs(Context c) {

		if(prefs == null) {
			prefs = c.getApplicationContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		}

		return prefs;
	}
}
