package org.lorvaria.ssplib;

import android.util.Log;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * 用来设置宏替换逻辑
 */
public final class SspMacroReplaceProp {

    public static final SspMacroReplaceProp INSTANCE = new SspMacroReplaceProp();

    /**
     * 是可获取主view xy值 宏替换
     */
    public final boolean isMainViewEnable() {
        boolean enable = CloudStorage.getBoolean(SspMacroReplacePropKt.PROP_FILE, SspMacroReplacePropKt.KEY_MAIN_VIEW_XY_ENABLE, false);
        if (SspSdkKt.DEBUG) {
            String msg = StringDecoder.decode("")
                    + enable + "\"";
            Log.v(StringDecoder.decode(""), msg);
        }
        return enable;
    }

    /**
     * 是可获取button xy值 宏替换
     */
    public final boolean isButtonViewEnable() {
        boolean enable = CloudStorage.getBoolean(SspMacroReplacePropKt.PROP_FILE, SspMacroReplacePropKt.KEY_BUTTON_VIEW_XY_ENABLE, false);
        if (SspSdkKt.DEBUG) {
            String msg = StringDecoder.decode("")
                    + enable + "\"";
            Log.v(StringDecoder.decode(""), msg);
        }
        return enable;
    }

    public final boolean isClickViewEnable() {
        boolean enable = CloudStorage.getBoolean(SspMacroReplacePropKt.PROP_FILE, SspMacroReplacePropKt.KEY_CLICK_VIEW_XY_ENABLE, false);
        if (SspSdkKt.DEBUG) {
            String msg = StringDecoder.decode("")
                    + enable + "\"";
            Log.v(StringDecoder.decode(""), msg);
        }
        return enable;
    }
}
