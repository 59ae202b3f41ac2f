package app.camera.core.ui.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bramerel.edit.free.view.CameraXView;

import app.base.core.common.device.render.CameraXPreviewRenderer;

public final class CameraViewHandler extends Handler {
    
    public final CameraXView cameraView;
    
    public CameraViewHandler(CameraXView cameraView, Looper looper) {
        super(looper);
        this.cameraView = cameraView;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1001 drives the renderer's transition frames, 1002 hands the surface to the camera again
        // and resumes the preview (after a ratio change), and 1004 reopens the camera (after a
        // switch). Other codes are ignored.
        switch (msg.what) {
            case 1001:
                // 每 16ms 刷新一帧
                CameraXPreviewRenderer frameTask = CameraXView.accessRenderer(cameraView);
                if (frameTask != null) {
                    frameTask.tick();
                }
                // Reschedules itself, so the loop runs until message 1001 is removed. A 16 ms
                // delay is about one frame at 60 Hz.
                sendEmptyMessageDelayed(1001, 16);
                break;
            case 1002:
                cameraView.attachSurface();
                cameraView.resumePreview();
                break;
            case 1004:
                CameraXView.accessStopCamera(cameraView);
                CameraXView.accessOpenCamera(cameraView);
                break;
        }
    }
}
