package app.camera;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Touches on the camera preview: the receiver of a preview's touches and of its pinch zoom
 * (index 0 begin, 1 scale, 2 end, as ScaleGestureDetector reports them).
 */
public final class PreviewGesture {

    public interface Callback {
        boolean onTouch(MotionEvent event);

        void onZoom(int index, ScaleGestureDetector detector);
    }
}
