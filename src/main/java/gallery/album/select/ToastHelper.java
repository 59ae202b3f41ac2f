/*
 * Builds a custom toast from an inflated layout that spans the screen width. It keeps only one
 * toast in the static cachedToast and cancels the previous one on each call.
 */
package gallery.album.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bramerel.edit.gallery.R;

import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;

public class ToastHelper {
    public static Toast cachedToast = null;

    // Cancels any previous toast and builds a fresh full-width one.
    @CheckResult
    public static Toast makeToast(@NonNull Context context, @NonNull String text, int duration, int yOffset) {
        if (cachedToast == null) {
            cachedToast = new Toast(context);
        } else {
            cachedToast.cancel();
            cachedToast = null;
            cachedToast = new Toast(context);
        }
        View toastView = ((LayoutInflater) context.getSystemService(StringDecoder.decode("DQtAOhgVNVA7Cw0LTTAf"))).inflate(R.layout.layout_toast_album_select_max, null);
        // yOffset becomes top padding, pushing the text down inside the full-width view.
        toastView.setPadding(0, yOffset, 0, 0);
        TextView toastTextView = toastView.findViewById(com.bramerel.edit.gallery.R.id.toast_text);
        toastTextView.setText(text);
        cachedToast.setView(toastView);
        cachedToast.setDuration(duration);
        // 119 is Gravity.FILL, so the toast fills both axes with no extra offset.
        cachedToast.setGravity(119, 0, 0);
        // Width is the screen width and height is WRAP_CONTENT (-2).
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) ScreenUtils.getScreenWidth(context), -2);
        cachedToast.getView().setLayoutParams(layoutParams);
        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.
        cachedToast.getView().setSystemUiVisibility(1024);
        // Returns the shared static instance without showing it; the caller must call show.
        return cachedToast;
    }
}
