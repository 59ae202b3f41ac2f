package app.share.invite;

import android.content.Context;
import android.text.TextUtils;

import app.account.login.impl.AccountImpl;
import app.base.common.StringDecoder;

import app.sdk.registry.CloudConfig;

public class ShareCloudConfig extends CloudConfig {

    static {
        // 返回值未使用
        StringDecoder.decode("");
    }

    public static final String enabledKey = StringDecoder.decode("");
    public static final String altEnabledKey = StringDecoder.decode("");

    public static volatile ShareCloudConfig instance;

    public static ShareCloudConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareCloudConfig.class) {
                if (instance == null) {
                    instance = new ShareCloudConfig(context.getApplicationContext(), AccountImpl.isDebugMode());
                }
            }
        }
        return instance;
    }

    public ShareCloudConfig(Context context, boolean isDebugMode) {
        super(context, StringDecoder.decode(""), StringDecoder.decode(""), isDebugMode);
    }

    public boolean isEnabled() {
        String isOpen = getString(enabledKey, StringDecoder.decode(""));
        if (!TextUtils.isEmpty(isOpen)) {
            return StringDecoder.decode("").equals(isOpen);
        } else {
            return false;
        }
    }

    public boolean isAltEnabled() {
        String isOpen = getString(altEnabledKey, StringDecoder.decode(""));
        if (!TextUtils.isEmpty(isOpen)) {
            return StringDecoder.decode("").equals(isOpen);
        } else {
            return false;
        }
    }
}
