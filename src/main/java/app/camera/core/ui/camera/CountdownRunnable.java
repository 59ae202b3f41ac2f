/*
 * Runs a capture countdown. While the stored remaining time is positive, each run keeps the screen
 * on, shows the whole seconds left, re-posts itself on the view's handler for one second later and
 * subtracts 1000 ms. Once the time reaches zero or below, it hides the text and sets the
 * counting-down flag. It then registers the view's capture listener on the camera controller, if
 * one exists, and lets the screen turn off again.
 */
package app.camera.core.ui.camera;

import android.view.View;
import android.widget.TextView;

import com.bramerel.edit.free.view.CameraXView;

import app.base.core.common.device.CameraController;

public final class CountdownRunnable implements Runnable {
    public final CameraXView cameraView;
    
    public CountdownRunnable(CameraXView cameraView) {
        this.cameraView = cameraView;
    }
    
    @Override
    public void run() {
        // 倒计时
        if (CameraXView.accessCountdownMillis(cameraView) > 0) {
            cameraView.setKeepScreenOn(true);
            TextView countdownText = CameraXView.accessCountdownText(cameraView);
            if (countdownText != null) {
                countdownText.setVisibility(View.VISIBLE);
            }
            countdownText = CameraXView.accessCountdownText(cameraView);
            if (countdownText != null) {
                // Integer division floors, so 3000 ms shows 3, 2, 1 over three runs and the fourth
                // run takes the else branch; 2500 ms shows 2, 1, 0.
                countdownText.setText(String.valueOf(CameraXView.accessCountdownMillis(cameraView) / 1000));
            }
            CameraXView.accessHandler(cameraView).postDelayed(this, 1000);
            CameraXView.accessSetCountdownMillis(cameraView, CameraXView.accessCountdownMillis(cameraView) - 1000);
        } else {
            TextView countdownText = CameraXView.accessCountdownText(cameraView);
            if (countdownText != null) {
                countdownText.setVisibility(View.GONE);
            }
            CameraXView.accessSetCountingDown(cameraView, true);
            CameraController camera = CameraXView.accessCameraController(cameraView);
            if (camera != null) {
                camera.setCapturePictureListener(cameraView.getCapturePictureListener());
            }
            cameraView.setKeepScreenOn(false);
        }
    }
}
