/*
 * Toolbar that lets the base class handle each touch but always reports it as not consumed, so the
 * gesture passes on to parent views.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;

public final class TouchlessToolbar extends Toolbar {
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    public TouchlessToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
    }
}
