package app.ui.core;

import java.lang.ref.WeakReference;

import com.abc.camera.view.camera.CameraView;

/**
 * The camera view that has the camera open right now: a view attaches itself when its camera is
 * ready and detaches when it lets the camera go. Held weakly, so a view that is gone is not kept.
 */
public final class CameraSession {

    public static final CameraSession INSTANCE = new CameraSession();

    public WeakReference<CameraView> current;

    public static CameraSession getInstance() {
        return INSTANCE;
    }

    public void attach(CameraView view) {
        current = new WeakReference<>(view);
    }

    public void detach() {
        current = null;
    }
}
