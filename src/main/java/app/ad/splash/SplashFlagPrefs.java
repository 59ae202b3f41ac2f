package app.ad.splash;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;

public final class SplashFlagPrefs {

    private static final String PREF_FILE = StringDecoder.decode("");
    private static final String KEY_CHECK_FLAG = StringDecoder.decode("");

    static {
        // decoded at class load but never read
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private static final String KEY_GET_FLAG = StringDecoder.decode("");

    public static boolean enabled;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public final boolean checkFlag(Context context) {
            return !isEnabled()
                    && CommonSharedPrefs.getBoolean(PREF_FILE, context, KEY_CHECK_FLAG, true);
        }

        public final void clearFlag(Context context) {
            CommonSharedPrefs.putBoolean(PREF_FILE, context, KEY_CHECK_FLAG, false);
        }

        public final boolean getFlag(Context context) {
            return CommonSharedPrefs.getBoolean(PREF_FILE, context, KEY_GET_FLAG, true);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
