package app.camera.core.base.device;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import app.cache.model2.AspectRatio;
import app.camera.core.base.widget.base.FocusIndicatorView;
import app.camera.core.common.device.legacy.CameraProvider;

/**
 * Tap to focus: shows the ring where the user tapped, has the camera focus and meter there, and goes
 * back to continuous focus after a while. Works only between initialize() and release(), while the
 * preview runs.
 */
public class FocusController {
    public static final int MSG_RESET_FOCUS = 0;
    public static final long RESET_DELAY = 3000L;

    /** What the controller asks of the camera. */
    public interface Listener {
        void onFocusTap(int x, int y);

        void onFocusRequest();

        void cancelAutoFocus();

        void resetFocusAreas();
    }

    public final Handler handler;
    public final FocusIndicatorView indicator;
    public final Listener listener;
    public final boolean mirror;
    public AspectRatio aspectRatio;
    public boolean initialized = false;
    public boolean previewing = false;
    public boolean active = true;
    public boolean focusAreaSupported = false;
    public Camera.Parameters parameters;
    public CameraProvider.AnalyticsCamera camera;

    public FocusController(Looper looper, FocusIndicatorView indicator, Listener listener, boolean mirror) {
        this.indicator = indicator;
        this.listener = listener;
        this.mirror = mirror;
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_RESET_FOCUS) {
                    cancelFocus();
                }
            }
        };
    }

    public void initialize(Camera.Parameters parameters, CameraProvider.AnalyticsCamera camera) {
        this.parameters = parameters;
        this.camera = camera;
        this.focusAreaSupported = camera != null && (camera.isCamera2() || isSupported(parameters));
        this.initialized = true;
    }

    public static boolean isSupported(Camera.Parameters parameters) {
        if (parameters == null || parameters.getMaxNumFocusAreas() <= 0) {
            return false;
        }
        List<String> modes = parameters.getSupportedFocusModes();
        return modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            handler.removeMessages(MSG_RESET_FOCUS);
        }
    }

    /** Focuses and meters where the user tapped, view coordinates. */
    public void onTap(int x, int y) {
        if (!initialized || !previewing || !active || !focusAreaSupported) {
            return;
        }
        handler.removeMessages(MSG_RESET_FOCUS);
        if (indicator != null) {
            indicator.showStart(x, y);
        }
        listener.cancelAutoFocus();
        listener.onFocusTap(x, y);
        listener.onFocusRequest();
        handler.sendEmptyMessageDelayed(MSG_RESET_FOCUS, RESET_DELAY);
    }

    /** The camera reported the end of a focus run. */
    public void onAutoFocus(boolean focused) {
        if (indicator == null) {
            return;
        }
        if (focused) {
            indicator.showSuccess();
        } else {
            indicator.showFail();
        }
    }

    public void cancelFocus() {
        if (indicator != null) {
            indicator.clear();
        }
        if (initialized && previewing) {
            listener.cancelAutoFocus();
            listener.resetFocusAreas();
        }
    }

    public void reset() {
        handler.removeMessages(MSG_RESET_FOCUS);
        if (indicator != null) {
            indicator.clear();
        }
    }

    public void onPreviewStarted() {
        previewing = true;
    }

    public void onPreviewStopped() {
        previewing = false;
        reset();
    }

    public void release() {
        reset();
        initialized = false;
        previewing = false;
        parameters = null;
        camera = null;
    }
}
