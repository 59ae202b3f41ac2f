package app.base.core.common.device.listener;

import app.camera.core.ui.result.CaptureResult;

/** Hears a capture of the camera view: its start, the saved picture, or its cancel. */
public interface CaptureListener {
    void onCaptureStart();

    void onCaptureResult(CaptureResult result);

    void onCaptureCancel();
}
