package app.camera.util;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.os.Build;

import app.base.common.StringDecoder;

public class DeviceFeatures {
    public static final boolean hasApi16;
    public static final boolean hasApi17;
    public static final boolean hasApi24;
    public static final boolean hasApi30;
    public static final boolean hasApi21;
    public static final boolean hasApi16Alt;
    public static final boolean hasApi16Second;
    public static final boolean isNamedDevice;
    public static final boolean hasPolicyMethod;
    public static final boolean hasApi14;
    /** StorageManager lists its volumes (a hidden call) from API 14. */
    /** The system folder picker (ACTION_OPEN_DOCUMENT_TREE) that grants a removable volume came with API 21. */
    public static final boolean hasCamera = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    /** From API 24 a file handed to another app must go through a FileProvider. */
    public static final boolean hasFileProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final boolean hasVolumeListApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    static {
        hasApi16 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
        hasApi17 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        hasApi24 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        hasApi30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        hasApi21 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        hasApi16Alt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
        hasApi16Second = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
        isKitKatOrLater();
        isKitKatRelease();
        isKitKatOrLater();
        String str = Build.MANUFACTURER;
        String str2 = Build.DEVICE;
        isNamedDevice = StringDecoder.decode("").equalsIgnoreCase(str2);
        // vendor checks whose results are discarded
        if (StringDecoder.decode("").equalsIgnoreCase(str)) {
            StringDecoder.decode("").equalsIgnoreCase(str2);
        }
        if (StringDecoder.decode("").equalsIgnoreCase(str)) {
            StringDecoder.decode("").equalsIgnoreCase(str2);
        }
        if (StringDecoder.decode("").equalsIgnoreCase(str)
                && !StringDecoder.decode("").equalsIgnoreCase(str2)) {
            StringDecoder.decode("").equalsIgnoreCase(str2);
        }
        StringDecoder.decode("").equalsIgnoreCase(str);
        isLollipopOrLater();
        hasPolicyMethod =
                hasMethod(DevicePolicyManager.class,
                        StringDecoder.decode(""),
                        ComponentName.class);
        hasApi14 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isLollipopOrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                || (StringDecoder.decode("").equals(Build.VERSION.CODENAME));
    }

    /** Environment.isExternalStorageRemovable(File) came with API 21. */
    public static boolean isRemovableStorageSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMethod(Class<?> cls, String str, Class<?>... clsArr) {
        try {
            cls.getDeclaredMethod(str, clsArr);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static boolean isKitKatOrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                || StringDecoder.decode("").equals(Build.VERSION.CODENAME);
    }

    public static boolean isKitKatRelease() {
        return isLollipopOrLater()
                || isKitKatOrLater()
                && (StringDecoder.decode("")
                .equals(Build.VERSION.RELEASE)
                || StringDecoder.decode("")
                .equals(Build.VERSION.RELEASE));
    }
}
