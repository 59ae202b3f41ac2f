/*
 * Stand-in for the push SDK's touch handler of an in-app floating window (which the tree lacks):
 * a tap (a touch lifted) on the window is handed to the callback when it takes it; the window
 * is not dragged.
 */
package cn.jpush.android.controller;

import android.view.MotionEvent;
import android.view.View;

public class TouchHandler implements View.OnTouchListener {
    public interface Callback {
        boolean shouldHandle(Object sender);

        void onTap(View view, Object sender);
    }

    public final Object sender;
    public final Callback callback;

    public TouchHandler(Object window, Object sender, Callback callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && callback != null && callback.shouldHandle(sender)) {
            callback.onTap(view, sender);
            return true;
        }
        return false;
    }
}
