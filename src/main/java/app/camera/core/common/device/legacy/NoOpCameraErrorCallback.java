package app.camera.core.common.device.legacy;

import android.hardware.Camera;

import app.base.common.StringDecoder;

public class NoOpCameraErrorCallback implements Camera.ErrorCallback {
    static {
        StringDecoder.decode("");
    }

    @Override
    public void onError(int i, Camera camera) {}
}
