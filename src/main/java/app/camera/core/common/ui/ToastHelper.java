package app.camera.core.common.ui;

import android.content.Context;

import app.toast2.ToastCompat;

/**
 * Shows a short message at the given place of the screen (the app's ToastCompat.showCustom).
 */
public final class ToastHelper {
    public static void show(Context context, CharSequence text, int duration, int gravity, int x, int y) {
        ToastCompat.showCustom(context, text, duration, gravity, x, y);
    }
}
