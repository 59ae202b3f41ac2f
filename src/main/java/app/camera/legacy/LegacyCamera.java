/*
 * Adapts android.hardware.Camera to CameraDeviceApi by forwarding most calls to the camera opened
 * in the constructor. After release the device reference is null, and the guarded methods become
 * no-ops or return null. Preview and picture sizes are only kept in fields here, and setParameters
 * writes them into the parameters when it retries a failed apply in retry mode 2. Zoom ratio,
 * flash, thumbnail and focus-area calls do nothing or return a fixed value.
 */
package app.camera.legacy;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.model2.Size2;
import app.base.common.StringDecoder;

public class LegacyCamera implements CameraDeviceApi {

    public Camera device;
    /**
     * Only the value 2 changes behaviour, and only in setParameters; the default is 0.
     */
    public int retryMode = 0;

    /**
     * Set only by the two setters, which never send them to the device; read only by the retry in
     * setParameters.
     */
    public Size2 previewSize, pictureSize;

    static {
        StringDecoder.decode("IgtUMB8AWw==");
    }

    public LegacyCamera(int cameraID) {
        // Camera.open throws a RuntimeException when the camera cannot be opened, so a failed open
        // never yields an instance.
        this.device = Camera.open(cameraID);
    }

    @Override
    public Camera.Parameters getParameters() {
        if (device != null) {
            return device.getParameters();
        }
        return null;
    }

    @Override
    public void lock() {
        if (device != null) {
            device.lock();
        }
    }

    @Override
    public void release() {
        if (device != null) {
            device.release();
            // Clearing the reference makes later guarded calls skip the device, so a second
            // release does nothing.
            device = null;
        }
    }

    @Override
    public void unlock() {
        if (device != null) {
            device.unlock();
        }
    }

    @Override
    public void setPictureSize(Size2 size) {
        pictureSize = size;
    }

    @Override
    public void setPreviewSize(Size2 size) {
        previewSize = size;
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) {
        try {
            device.setPreviewDisplay(holder);
        } catch (IOException corrupted) {
            // The checked IOException is rethrown unchecked with the original as its cause, so the
            // interface method needs no throws clause.
            throw new RuntimeException(corrupted);
        }
    }

    @Override
    public void setPreviewTexture(SurfaceTexture texture) {
        if (device != null) {
            try {
                device.setPreviewTexture(texture);
            } catch (IOException corrupted) {
                throw new RuntimeException(corrupted);
            }
        }
    }

    @Override
    public List<Size2> getSupportedPreviewSizes() {
        if (device != null) {
            // Each Camera.Size is copied into a new Size2 in list order; a released camera gives
            // null rather than an empty list.
            List<Camera.Size> fail = device.getParameters().getSupportedPreviewSizes();
            List<Size2> convert = new ArrayList<Size2>();
            for (Camera.Size size : fail) {
                convert.add(new Size2(size.width, size.height));
            }
            return convert;
        }
        return null;
    }

    @Override
    public List<Size2> getSupportedPictureSizes() {
        if (device != null) {
            // Same conversion as for preview sizes, over the picture sizes the device reports.
            List<Camera.Size> fail = device.getParameters().getSupportedPictureSizes();
            List<Size2> convert = new ArrayList<Size2>();
            for (Camera.Size size : fail) {
                convert.add(new Size2(size.width, size.height));
            }
            return convert;
        }
        return null;
    }

    @Override
    public float getMaxZoom() {
        // Reports 0 whatever zoom the device supports, and setZoomRatio below ignores its
        // argument.
        return 0;
    }

    @Override
    public void setZoomChangeListener(Camera.OnZoomChangeListener listener) {
        if (device != null) {
            device.setZoomChangeListener(listener);
        }
    }

    @Override
    public void setZoomRatio(float ratio) {
    }

    @Override
    public int getFlashMode() {
        // Returns -1 whatever flash mode the device parameters hold, and setFlashMode ignores its
        // argument.
        return -1;
    }

    @Override
    public void setFlashMode(int flashMode) {
    }

    @Override
    public void setErrorCallback(Camera.ErrorCallback callback) {
        if (device != null) {
            device.setErrorCallback(callback);
        }
    }

    @Override
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        if (device != null) {
            device.setPreviewCallback(callback);
        }
    }

    @Override
    public void setPreviewCallbackWithBuffer(Camera.PreviewCallback cb) {
        if (device != null) {
            device.setPreviewCallbackWithBuffer(cb);
        }
    }

    @Override
    public void addCallbackBuffer(final byte[] bytes) {
        if (device != null) {
            device.addCallbackBuffer(bytes);
        }
    }

    @Override
    public void setThumbnailSize(Size2 size) {
    }

    @Override
    @TargetApi(value = 17)
    public void enableShutterSound(boolean shutter) {
        if (device != null) {
            device.enableShutterSound(shutter);
        }
    }

    @Override
    public void setDisplayOrientation(int rotation) {
        if (device != null) {
            device.setDisplayOrientation(rotation);
        }
    }

    @Override
    public void stopPreview() {
        if (device != null) {
            device.stopPreview();
        }
    }

    @Override
    public void stopFaceDetection() {
        if (device != null) {
            device.stopFaceDetection();
        }
    }

    @Override
    public void cancelAutoFocus() {
        if (device != null) {
            device.cancelAutoFocus();
        }
    }

    @Override
    public void startPreview() {
        if (device != null) {
            device.startPreview();
        }
    }

    @Override
    public void setFocusSize(Size2 ratio) {
    }

    @Override
    public void startFaceDetection() {
        if (device != null) {
            device.startFaceDetection();
        }
    }

    @Override
    public void autoFocus(Object autoFocusCallback) {
        if (device != null) {
            // The argument must be a Camera.AutoFocusCallback or null; any other type throws
            // ClassCastException, but only while a device is held.
            device.autoFocus((Camera.AutoFocusCallback) autoFocusCallback);
        }
    }

    @Override
    public void setFocusRect(Rect autoFocusAreas) {
    }

    @Override
    public boolean isFocusSupported() {
        // Reports no focus-area support, consistent with setFocusRect and setFocusSize ignoring
        // their arguments.
        return false;
    }

    @Override
    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (device != null) {
            device.takePicture(shutter, raw, jpeg);
        }
    }

    @Override
    public void setParameters(Camera.Parameters parameters) {
        if (device != null) {
            // ConcurrentModificationException is a RuntimeException subclass, so its catch has to
            // come first; it is dropped with no retry.
            try {
                device.setParameters(parameters);
            } catch (ConcurrentModificationException error) {
                // Concurrent Modification Exception
            } catch (RuntimeException error) {
                // In retry mode 2, reapply the stored sizes and try once more.
                if (retryMode == 2) {
                    if (previewSize != null) {
                        // The stored sizes overwrite those in the caller's parameters object: a
                        // stored preview of 1280 by 720 becomes setPreviewSize(1280, 720) before
                        // the second apply.
                        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
                    }
                    if (pictureSize != null) {
                        parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
                    }
                    // The second attempt is outside the try, so a second failure reaches the
                    // caller; in any mode other than 2 the first failure is swallowed.
                    device.setParameters(parameters);
                }
            }
        }
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    @TargetApi(value = 16)
    public void setAutoFocusMoveCallback(Object callback) {
        if (device != null) {
            // The argument is cast to Camera.AutoFocusMoveCallback, so another type throws
            // ClassCastException, and the method itself needs API 16.
            device.setAutoFocusMoveCallback((Camera.AutoFocusMoveCallback) callback);
        }
    }

    @Override
    public void setFaceDetectionListener(Object listener) {
        if (device != null) {
            // Cast to Camera.FaceDetectionListener as above; detection only starts with
            // startFaceDetection.
            device.setFaceDetectionListener((Camera.FaceDetectionListener) listener);
        }
    }

    @Override
    public void reconnect() {
        if (device != null) {
            try {
                device.reconnect();
            } catch (IOException corrupted) {
                // Wrapped unchecked in the same way as the preview surface setters.
                throw new RuntimeException(corrupted);
            }
        }
    }

    @Override
    public void setRetryMode(int retry) {
        // Takes effect on the next setParameters call that fails.
        this.retryMode = retry;
    }

}
