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

        /** A drag over the preview by the given distance. */
        void onSlide(float x, float y);

        /** A fling over the preview: 0 left, 1 right, 2 up, 3 down. */
        void onPreviewTap(int direction);

        /** A tap on the preview at the point. */
        void onFocusTap(int x, int y);

        /** The camera in use has changed. */
        default void onCameraSwitched() {
        }
    }
}
