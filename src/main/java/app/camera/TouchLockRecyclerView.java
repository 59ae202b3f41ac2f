/*
 * Lets a RecyclerView decline to intercept touches in some cases. On a down event it records the
 * position, and while touchLocked is set it passes the framework a copy rewritten as an up event.
 * A later move is intercepted only if the layout manager can scroll along its main axis, measured
 * from that down position. Exceptions from the framework's interception are turned into false. The
 * constructor registers a FlingTouchLockListener that receives this view.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import app.base.common.ui.widget.FlingTouchLockListener;

public final class TouchLockRecyclerView extends RecyclerView {
  /**
   * Position of the last down event; each move is compared against it, not against the previous
   * move.
   */
  public float lastX, lastY;
  /**
   * Written through setTouchLocked; it changes only how down events are handled.
   */
  public boolean touchLocked;

  public static final void setTouchLocked(TouchLockRecyclerView view, boolean locked) {
    view.touchLocked = locked;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    boolean allowIntercept;
    LayoutManager layoutManager = getLayoutManager();
    if (layoutManager == null) {
      try {
        return super.onInterceptTouchEvent(motionEvent);
      } catch (Exception e) {
        return false;
      }
    } else {
      int actionMasked = motionEvent.getActionMasked();
      // 0 is ACTION_DOWN and 2 is ACTION_MOVE; any other action goes to the default interception.
      if (actionMasked != 0) {
        if (actionMasked != 2) {
          allowIntercept = true;
        } else if (Math.abs(motionEvent.getY() - this.lastY) > Math.abs(
            motionEvent.getX() - this.lastX)) {
          // Only intercept a drag along an axis the layout manager can scroll
          allowIntercept = layoutManager.canScrollVertically();
        } else {
          allowIntercept = layoutManager.canScrollHorizontally();
        }
      } else {
        this.lastX = motionEvent.getX();
        this.lastY = motionEvent.getY();
        if (!this.touchLocked) {
          allowIntercept = true;
        } else {
          // While locked, a down event is passed on as an up event
          MotionEvent upEvent = MotionEvent.obtain(motionEvent);
          // The copy is a new event owned by this method; it is recycled once passed on.
          upEvent.setAction(1);
          boolean intercepted = false;
          try {
            return super.onInterceptTouchEvent(upEvent);
          } catch (Exception e) {
            return intercepted;
          } finally {
            upEvent.recycle();
          }
        }
      }
      if (allowIntercept) {
        try {
          return super.onInterceptTouchEvent(motionEvent);
        } catch (Exception e) {
          return false;
        }
      } else {
        return false;
      }
    }
  }

  public TouchLockRecyclerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    new LinkedHashMap<>();
    addOnScrollListener(new FlingTouchLockListener(this));
  }
}
