package app.base.core.common.device;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import app.camera.legacy.LegacyCamera;

/**
 * The camera device of CameraXView, on the tree's Camera1 device (LegacyCamera): opens the front or back
 * camera, sizes and starts its preview on the view's texture, focuses and takes the picture.
 */
public class CameraController {

    /** Hears the device's errors. */
    public interface CameraListener {
        default void onError(Exception e) {
        }
    }

    /** Hears the device open, and stop on its own (a device error). */
    public interface StateListener {
        void onCameraStop();

        void onCameraStart();
    }

    /** Hears a picture taken: the shutter, then its JPEG data (null when it failed). */
    public interface PictureCallback {
        void onCameraReady();

        void onPreviewFrame(byte[] data);
    }

    public final Context context;
    public final CameraListener cameraListener;
    public final StateListener stateListener;
    public LegacyCamera camera;
    public Camera.CameraInfo info;
    public boolean flash;

    public CameraController(Context context, CameraListener cameraListener, StateListener stateListener) {
        this.context = context;
        this.cameraListener = cameraListener;
        this.stateListener = stateListener;
    }

    public void open(boolean front) {
        close();
        int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(id, cameraInfo);
            if (cameraInfo.facing != facing) {
                continue;
            }
            try {
                camera = new LegacyCamera(id);
            } catch (RuntimeException e) {
                cameraListener.onError(e);
                return;
            }
            info = cameraInfo;
            camera.setErrorCallback((error, device) -> {
                close();
                stateListener.onCameraStop();
            });
            setFlash(flash);
            stateListener.onCameraStart();
            return;
        }
    }

    public void close() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        close();
    }

    public boolean isFront() {
        return info != null && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public int getSensorOrientation() {
        return info != null ? info.orientation : 0;
    }

    public void setFlash(boolean on) {
        flash = on;
        Camera.Parameters parameters = camera != null ? camera.getParameters() : null;
        if (parameters != null && parameters.getSupportedFlashModes() != null) {
            String mode = on ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
            if (parameters.getSupportedFlashModes().contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        }
    }

    /** The device's preview size whose ratio (short side to long side) is nearest the given one. */
    public Size choosePreviewSize(Size screen, double ratio) {
        Camera.Parameters parameters = camera != null ? camera.getParameters() : null;
        return parameters == null ? null : nearest(parameters.getSupportedPreviewSizes(), screen, ratio);
    }

    public Size choosePictureSize(Size screen, double ratio) {
        Camera.Parameters parameters = camera != null ? camera.getParameters() : null;
        return parameters == null ? null : nearest(parameters.getSupportedPictureSizes(), screen, ratio);
    }

    public static Size nearest(List<Camera.Size> sizes, Size screen, double ratio) {
        double wanted = Math.min(ratio, 1 / ratio);
        long limit = (long) Math.max(screen.getWidth(), screen.getHeight()) * Math.min(screen.getWidth(), screen.getHeight());
        Camera.Size best = null;
        double bestGap = Double.MAX_VALUE;
        for (Camera.Size size : sizes == null ? new ArrayList<Camera.Size>() : sizes) {
            double gap = Math.abs((double) Math.min(size.width, size.height) / Math.max(size.width, size.height) - wanted);
            boolean larger = best != null && (long) size.width * size.height > (long) best.width * best.height;
            boolean fits = (long) size.width * size.height <= limit;
            if (best == null || gap < bestGap - 0.01 || (Math.abs(gap - bestGap) <= 0.01 && fits && larger)) {
                best = size;
                bestGap = gap;
            }
        }
        // The camera's sizes are landscape; the view's are upright.
        return best == null ? null : new Size(Math.min(best.width, best.height), Math.max(best.width, best.height));
    }

    public void setSizes(Point preview, Point picture) {
        Camera.Parameters parameters = camera != null ? camera.getParameters() : null;
        if (parameters != null) {
            parameters.setPreviewSize(Math.max(preview.x, preview.y), Math.min(preview.x, preview.y));
            parameters.setPictureSize(Math.max(picture.x, picture.y), Math.min(picture.x, picture.y));
            camera.setParameters(parameters);
        }
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        if (camera != null) {
            camera.setDisplayOrientation(isFront() ? (360 - getSensorOrientation() % 360) % 360 : getSensorOrientation());
            camera.setPreviewTexture(texture);
            camera.startPreview();
        }
    }

    public void updatePreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** Focuses on the point (x, y) of the view's size (its touch rect's right and bottom). */
    public void focus(int x, int y, Rect touch, Rect preview) {
        Camera.Parameters parameters = camera != null ? camera.getParameters() : null;
        if (parameters == null || parameters.getMaxNumFocusAreas() <= 0 || touch.right <= 0 || touch.bottom <= 0) {
            return;
        }
        int cx = x * 2000 / touch.right - 1000;
        int cy = y * 2000 / touch.bottom - 1000;
        Rect area = new Rect(Math.max(cx - 100, -1000), Math.max(cy - 100, -1000),
                Math.min(cx + 100, 1000), Math.min(cy + 100, 1000));
        List<Camera.Area> areas = new ArrayList<>();
        areas.add(new Camera.Area(area, 1000));
        parameters.setFocusAreas(areas);
        camera.setParameters(parameters);
        camera.autoFocus((Camera.AutoFocusCallback) (success, device) -> { });
    }

    /** Takes the picture now, for the listener: the countdown hands it over once it ends. */
    public void setCapturePictureListener(PictureCallback listener) {
        if (camera == null || listener == null) {
            return;
        }
        camera.takePicture(listener::onCameraReady, null, (data, device) -> listener.onPreviewFrame(data));
    }
}
