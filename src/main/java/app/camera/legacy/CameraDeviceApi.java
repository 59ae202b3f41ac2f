package app.camera.legacy;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import java.util.List;

import app.cache.model2.Size2;

/**
 * A camera device: the calls the camera engine makes on the hardware, whichever API serves them.
 */
public interface CameraDeviceApi {
    Camera.Parameters getParameters();

    void lock();

    void release();

    void unlock();

    void setPictureSize(Size2 size);

    void setPreviewSize(Size2 size);

    void setPreviewDisplay(SurfaceHolder holder);

    void setPreviewTexture(SurfaceTexture texture);

    List<Size2> getSupportedPreviewSizes();

    List<Size2> getSupportedPictureSizes();

    float getMaxZoom();

    void setZoomChangeListener(Camera.OnZoomChangeListener listener);

    void setZoomRatio(float ratio);

    int getFlashMode();

    void setFlashMode(int flashMode);

    void setErrorCallback(Camera.ErrorCallback callback);

    void setPreviewCallback(Camera.PreviewCallback callback);

    void setPreviewCallbackWithBuffer(Camera.PreviewCallback cb);

    void addCallbackBuffer(byte[] bytes);

    void setThumbnailSize(Size2 size);

    void enableShutterSound(boolean shutter);

    void setDisplayOrientation(int rotation);

    void stopPreview();

    void stopFaceDetection();

    void cancelAutoFocus();

    void startPreview();

    void setFocusSize(Size2 ratio);

    void startFaceDetection();

    void autoFocus(Object autoFocusCallback);

    void setFocusRect(Rect autoFocusAreas);

    boolean isFocusSupported();

    void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg);

    void setParameters(Camera.Parameters parameters);

    Bundle getExtras();

    void setAutoFocusMoveCallback(Object callback);

    void setFaceDetectionListener(Object listener);

    void reconnect();

    void setRetryMode(int retry);
}
