package cn.jpush.android.task;

import android.text.TextUtils;

import app.base.common.StringDecoder2;

import cn.jpush.android.log2.Logger2;
import cn.jpush.android.notification.NotificationHelper;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.adconfig.AdConfigHolder;

public class PackageTask extends TimedRule {

    public String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int checkExpired() {
        if (NotificationHelper.prepareResource(AdConfigHolder.getAppContext(), getLabel(), packageName)) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return 200;
        }
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + getLabel() + StringDecoder2.decode("") + packageName);
        return 201;
    }

    @Override
    public int evaluate(int dispatchStyle) {
        setVerified(false);

        int sharedReason = super.dispatch(dispatchStyle);
        if (sharedReason != 0) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + dispatchStyle + StringDecoder2.decode("")+sharedReason);
            return sharedReason;
        }
        String code = getLabel();
        if (!(TextUtils.isEmpty(code) || TextUtils.isEmpty(packageName))) {
            if (!(dispatchStyle == 2 || dispatchStyle == 4) || AppUtils.isAppOrUriAvailable(AdConfigHolder.getAppContext(), packageName, code)) {
                setVerified(true);
                return 200;
            }
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return 204;
        }
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("")+code+StringDecoder2.decode("")+packageName);
        return 202;
    }
}
