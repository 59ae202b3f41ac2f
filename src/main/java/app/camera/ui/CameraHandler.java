package app.camera.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bramerel.edit.free.view.CameraXView;

import app.base.lib.common.camera.render.FrameTask;

public final class CameraHandler extends Handler {
    
    public final CameraXView cameraView;
    
    public CameraHandler(CameraXView cameraView, Looper looper) {
        super(looper);
        this.cameraView = cameraView;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1001 drives the frame loop, 1002 stops preview and releases the camera, and 1004 stops
        // the record timer and hides the countdown. Other codes are ignored.
        switch (msg.what) {
            case 1001:
                // 每 16ms 刷新一帧
                FrameTask frameTask = CameraXView.getFrameTask(cameraView);
                if (frameTask != null) {
                    frameTask.tick();
                }
                // Reschedules itself, so the loop runs until message 1001 is removed. A 16 ms
                // delay is about one frame at 60 Hz.
                sendEmptyMessageDelayed(1001, 16);
                break;
            case 1002:
                cameraView.stopPreview();
                cameraView.releaseCamera();
                break;
            case 1004:
                CameraXView.stopRecordTimer(cameraView);
                CameraXView.hideCountdown(cameraView);
                break;
        }
    }
}
