package app.base.core.common.ui.preview.blur;

import android.view.MotionEvent;

/**
 * A page fragment that also sees the touches of its activity.
 */
public interface TouchTarget {
    void dispatchTouchEvent(MotionEvent event);
}
