package app.util.core.core;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bramerel.edit.free.CameraApp;

/**
 * Shows a short toast from any thread.
 */
public final class ToastUtils {

    public static void show(CharSequence text) {
        if (text == null) {
            return;
        }
        Runnable r = () -> Toast.makeText(CameraApp.getGlobalContext(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
