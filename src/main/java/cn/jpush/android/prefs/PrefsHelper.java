/*
 * Static accessors for one string and one boolean flag kept in the shared preferences of
 * PrefsStore; the getters and clearStoredFlag call init first, while setStoredValue writes nothing
 * until an earlier call has initialised the store.
 */
package cn.jpush.android.prefs;

import android.content.Context;

import app.base.common.StringDecoder;

public final class PrefsHelper extends PrefsStore {

    public static void setStoredValue(String value) {
        putString(StringDecoder.decode(""), value);
    }

    public static String getStoredValue(Context ctx) {
        init(ctx);
        return getString(StringDecoder.decode(""), "");
    }

    public static boolean getStoredFlag(Context ctx) {
        init(ctx);
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static void clearStoredFlag(Context ctx) {
        init(ctx);
        putBoolean(StringDecoder.decode(""), false);
    }

}
