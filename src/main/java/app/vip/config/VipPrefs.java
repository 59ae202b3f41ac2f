package app.vip.config;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.base.common.StringDecoder;

public final class VipPrefs {
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String vipFlagKey2;
    public static final VipPrefs instance;

    static {
        StringDecoder.decode("");
        vipFlagKey2 = StringDecoder.decode("");
        instance = new VipPrefs();
    }

    public final boolean isVip(Context context) {
        return CommonSharedPrefs.getBoolean(PREFS_NAME, context, vipFlagKey2, false);
    }
}
