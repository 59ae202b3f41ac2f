package app.base.common.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

import kotlin.text.StringsKt;

import app.base.common.StringDecoder;

public final class RootChecker {
    public final static String FEATURE_MANUFACTURER = StringDecoder.decode("");
    public final static String CLASS_MANUFACTURER = StringDecoder.decode("");
    public final static String FOR_NAME_MANUFACTURER = StringDecoder.decode("");
    public final static String PACKAGES_MANUFACTURER = StringDecoder.decode("");
    public final static RootChecker INSTANCE = new RootChecker();

    // Each check only runs on the manufacturer it belongs to.
    public static boolean isDeviceRooted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return false;
        return hasRootFeature(context) || hasRootViaClass(context) || INSTANCE.hasRootPackages(context) || INSTANCE.hasRootViaForName();
    }

    public static boolean hasRootViaClass(Context context) {
        if (!StringsKt.equals(CLASS_MANUFACTURER, Build.MANUFACTURER, true)) return false;
        boolean ret = false;
        try {
            Class clazz = context.getClassLoader().loadClass(StringDecoder.decode(""));
            Method hasSystemFeatureViaClass = clazz.getMethod(StringDecoder.decode(""), int.class);
            ret = (Boolean) hasSystemFeatureViaClass.invoke(clazz, 32);
        } catch (Exception e) {
        }
        return ret;
    }

    public static boolean hasRootFeature(Context context) {
        if (!StringsKt.equals(FEATURE_MANUFACTURER, Build.MANUFACTURER, true)) return false;
        final PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(StringDecoder.decode(""));
    }

    public boolean hasRootViaForName() {
        if (!StringsKt.equals(FOR_NAME_MANUFACTURER, Build.MANUFACTURER, true)) return false;
        boolean ret = false;
        try {
            Class clazz = Class.forName(StringDecoder.decode(""));
            Method hasSystemPermissionViaClass = clazz.getMethod(StringDecoder.decode(""), String.class, int.class);
            ret = ((Integer) hasSystemPermissionViaClass.invoke(clazz, StringDecoder.decode(""), 0)) == 1;
        } catch (Exception e) {
        }
        return ret;

    }

    public boolean hasRootPackages(Context context) {
        if (!StringsKt.equals(PACKAGES_MANUFACTURER, Build.MANUFACTURER, true)) return false;

        boolean ret = false;
        try {
            Class clazz = context.getClassLoader().loadClass(StringDecoder.decode(""));
            Method hasSystemPermissionViaClass = clazz.getMethod(StringDecoder.decode(""));
            ret = (Boolean) hasSystemPermissionViaClass.invoke(clazz);
        } catch (Exception e) {
        }
        return ret;

    }
}
