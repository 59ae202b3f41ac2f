/*
 * Contract for handling a MotionEvent and returning a boolean result.
 */
package app.base.common.feature.editor.base.touch;

import android.view.MotionEvent;

public interface TouchDispatcher {

    boolean dispatchTouchEvent(MotionEvent ev);
}
