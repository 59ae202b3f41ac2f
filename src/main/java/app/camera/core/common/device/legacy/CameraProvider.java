package app.camera.core.common.device.legacy;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;

import app.cache.model2.Size2;
import app.camera.legacy.LegacyCamera;
import app.camera.legacy.CameraDeviceApi;

/**
 * Opens camera devices, each wrapped in the handle the camera engine works with.
 */
public class CameraProvider {
    public static final int FLASH_AUTO = 0;
    public static final int FLASH_OFF = 1;
    public static final int FLASH_ON = 2;
    public static final int FLASH_TORCH = 3;

    public static CameraProvider instance;

    public static synchronized CameraProvider getInstance() {
        if (instance == null) {
            instance = new CameraProvider();
        }
        return instance;
    }

    /** Opens the camera of the given index; throws a RuntimeException when it cannot be opened. */
    public AnalyticsCamera create(int cameraIndex) {
        return new AnalyticsCamera(new LegacyCamera(cameraIndex));
    }

    public static String toFlashMode(int mode) {
        switch (mode) {
            case FLASH_OFF:
                return Camera.Parameters.FLASH_MODE_OFF;
            case FLASH_ON:
                return Camera.Parameters.FLASH_MODE_ON;
            case FLASH_TORCH:
                return Camera.Parameters.FLASH_MODE_TORCH;
            default:
                return Camera.Parameters.FLASH_MODE_AUTO;
        }
    }

    /**
     * An open camera: the device and the sizes chosen for it.
     */
    public static class AnalyticsCamera {
        public final CameraDeviceApi device;
        public Size2 displaySize;
        public Size2 surfaceSize;
        public int flashMode = FLASH_AUTO;

        public AnalyticsCamera(CameraDeviceApi device) {
            this.device = device;
        }

        public boolean isCamera2() {
            return !(device instanceof LegacyCamera);
        }

        public Camera.Parameters getParameters() {
            return device.getParameters();
        }

        /** Applies the parameters; the mode is the device's retry mode (2 puts the chosen sizes back on failure). */
        public void setParameters(Camera.Parameters parameters, int mode) {
            device.setRetryMode(mode);
            device.setParameters(parameters);
        }

        public void reconnect() throws IOException {
            device.reconnect();
        }

        /** Stops the preview but keeps the device for a quick reopen. */
        public void disable() {
            device.stopPreview();
        }

        public void release() {
            device.release();
        }

        public Bundle getEventData() {
            return device.getExtras();
        }

        public String getDefaultFlashMode() {
            return toFlashMode(flashMode);
        }

        /** Sets the flash through the parameters when the device supports the mode. */
        public void setFlashMode(Camera.Parameters parameters, int mode) {
            flashMode = mode;
            List<String> modes = parameters.getSupportedFlashModes();
            String flash = toFlashMode(mode);
            if (modes != null && modes.contains(flash)) {
                parameters.setFlashMode(flash);
                setParameters(parameters, 0);
            }
        }

        public void setFlashModeOnly(int mode) {
            flashMode = mode;
            device.setFlashMode(mode);
        }

        public void focusRect(Rect rect) {
            device.setFocusRect(rect);
        }

        public void autoFocus(Camera.AutoFocusCallback callback) {
            device.autoFocus(callback);
        }

        public void cancelAutoFocus() {
            device.cancelAutoFocus();
        }

        public void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback callback) {
            device.setAutoFocusMoveCallback(callback);
        }

        public void startPreview() {
            device.startPreview();
        }

        public void stopPreview() {
            device.stopPreview();
        }

        public void setPreviewTexture(SurfaceTexture texture) {
            device.setPreviewTexture(texture);
        }

        public void setPreviewCallback(Camera.PreviewCallback callback) {
            device.setPreviewCallback(callback);
        }

        /** Hands the next frame only to the callback; null stops the frames. */
        public void setOneShotPreviewCallback(final Camera.PreviewCallback callback) {
            if (callback == null) {
                device.setPreviewCallback(null);
                return;
            }
            device.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    device.setPreviewCallback(null);
                    callback.onPreviewFrame(data, camera);
                }
            });
        }

        public void setErrorCallback(Camera.ErrorCallback callback) {
            device.setErrorCallback(callback);
        }

        public void setDisplayOrientation(int degrees) {
            device.setDisplayOrientation(degrees);
        }

        public void setPreviewSize(Size2 size) {
            device.setPreviewSize(size);
        }

        public void setPictureSize(Size2 size) {
            device.setPictureSize(size);
        }

        public List<Size2> getSupportedPreviewSizes() {
            return device.getSupportedPreviewSizes();
        }

        public List<Size2> getSupportedPictureSizes() {
            return device.getSupportedPictureSizes();
        }

        public void setDisplaySize(Size2 size) {
            displaySize = size;
        }

        public void setSurfaceSize(Size2 size) {
            surfaceSize = size;
            device.setFocusSize(size);
        }

        public float getMaxZoom() {
            return device.getMaxZoom();
        }

        public void setZoom(float ratio) {
            device.setZoomRatio(ratio);
        }

        public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
            device.takePicture(shutter, null, jpeg);
        }
    }
}
