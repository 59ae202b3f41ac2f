package cn.jpush.android.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.log2.Logger2;

import app.base.common.StringDecoder;

public class AppIconResolver {

    public static int getAppIconResId(Context context) {
        int resId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), context.getPackageName());
        if (resId == 0) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                resId = applicationInfo.icon;
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (Throwable throwable) {
                Logger2.errorToFileWithThrowable(StringDecoder.decode(""), StringDecoder.decode(""), throwable);
            }
        }
        return resId;
    }
}
