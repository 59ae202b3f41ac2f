package app.ui.core;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanbezo.camerahorcts.R;

import app.camera.ContainerActivity;

/**
 * Hands a picture the camera has saved to the camera page of the container, on the main thread.
 */
public class PhotoResultHandler {
    public final ContainerActivity activity;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PhotoResultHandler(ContainerActivity activity) {
        this.activity = activity;
    }

    public void onSaved(final String path, final int width, final int height) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.resultFragment == null) {
                    return;
                }
                activity.resultFragment.onPhotoSaved(path, width, height);
            }
        });
    }

    public void onFailed() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, R.string.cp_save_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
