/*
 * Reads a vendor UI version string from a system property by reflection on the hidden
 * SystemProperties class. It returns an empty string on other devices and on any failure.
 */
package app.helpers;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;

public class MiuiInfo {

    //
    // ContextValidator
    //

    public static String getVersion() {
        return readVersion();
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public static String readVersion() {
        // Only one manufacturer is checked, with the name lower-cased first; on other devices,
        // reflection is skipped.
        if (android.os.Build.MANUFACTURER.toLowerCase(Locale.getDefault()).equals("xiaomi")) {
            try {
                @SuppressLint("PrivateApi")
                Class<?> cls = Class.forName("android.os.SystemProperties");
                Method getStringMethod = cls.getMethod("get", String.class);
                // SystemProperties.get is static, so the receiver passed to invoke is ignored.
                return (String) getStringMethod.invoke(cls, "ro.miui.ui.version.name");

            } catch (Exception e) {
            }
        }
        // Reached for other manufacturers and when the reflective call throws.
        return "";
    }
}
