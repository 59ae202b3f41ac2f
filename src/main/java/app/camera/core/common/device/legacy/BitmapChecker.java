package app.camera.core.common.device.legacy;

import android.os.Build;

public class BitmapChecker {
    public static StatusBarHelper create(final int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                return new Analytics(i);
            } catch (StatusBarHelper.Companion e) {
                return new BitmapFactory2(i);
            }
        }
        return new BitmapFactory2(i);
    }
}
