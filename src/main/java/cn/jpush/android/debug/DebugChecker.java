package cn.jpush.android.debug;

import android.os.Bundle;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import cn.jpush.android.adconfig.AdConfigHolder;

public class DebugChecker {

    public static boolean isDebugEnabled() {
        boolean enable = false;
        Bundle bundle = AdConfigHolder.getBundle();
        if (bundle == null) {
            return false;
        }
        if (!bundle.containsKey(StringDecoder.decode(""))) {
            return false;
        }

        String msgDebugMode = bundle.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(msgDebugMode)) {
            return false;
        }

        if(TextUtils.equals(msgDebugMode.toLowerCase(),StringDecoder.decode(""))) {
            enable = true;
        }
        return enable;
    }
}
