package app.camera.core.common.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message at the given place of the screen.
 */
public final class ToastHelper {
    public static void show(Context context, CharSequence text, int duration, int gravity, int x, int y) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(gravity, x, y);
        toast.show();
    }
}
