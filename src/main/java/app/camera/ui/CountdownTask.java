package app.camera.ui;

import android.view.View;
import android.widget.TextView;

import com.bramerel.edit.free.view.CameraXView;

import app.base.lib.common.camera.CameraController;

public final class CountdownTask implements Runnable {
    public final CameraXView cameraView;
    
    public CountdownTask(CameraXView cameraView) {
        this.cameraView = cameraView;
    }
    
    @Override
    public void run() {
        // 倒计时
        if (CameraXView.getCountdown(cameraView) > 0) {
            cameraView.setKeepScreenOn(true);
            TextView countdownText = CameraXView.getCountdownText(cameraView);
            if (countdownText != null) {
                countdownText.setVisibility(View.VISIBLE);
            }
            countdownText = CameraXView.getCountdownText(cameraView);
            if (countdownText != null) {
                countdownText.setText(String.valueOf(CameraXView.getCountdown(cameraView) / 1000));
            }
            // The decrement runs synchronously after posting, so it is always applied before the
            // next run, which is 1000 ms later.
            CameraXView.getHandler(cameraView).postDelayed(this, 1000);
            CameraXView.setCountdown(cameraView, CameraXView.getCountdown(cameraView) - 1000);
        } else {
            TextView countdownText = CameraXView.getCountdownText(cameraView);
            if (countdownText != null) {
                countdownText.setVisibility(View.GONE);
            }
            // The capturing flag is set before the listener is attached. The screen may sleep
            // again once the countdown ends.
            CameraXView.setCapturing(cameraView, true);
            CameraController camera = CameraXView.getCamera(cameraView);
            if (camera != null) {
                camera.setCapturePictureListener(cameraView.getCapturePictureListener());
            }
            cameraView.setKeepScreenOn(false);
        }
    }
}
