package app.ui.touch.drag;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener extends AbstractTouchListener {
  public boolean moved;

  public float startX;

  public float startY;

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    Integer action;
    if (event != null) {
      action = Integer.valueOf(event.getAction());
    } else {
      action = null;
    }
    if (action != null && action.intValue() == 0) {
      // ACTION_DOWN: remember where the touch started inside the view
      this.startX = event.getX();
      this.startY = event.getY();
      this.moved = false;
    } else if (action != null && action.intValue() == 2) {
      // ACTION_MOVE
      if (!isBeyondTouchSlop(this.startX, this.startY, event.getX(), event.getY()))
        return false;
      this.moved = true;
      float rawX = event.getRawX();
      float rawY = event.getRawY();
      onDragMove(Integer.valueOf((int)(rawX - this.startX)), Integer.valueOf((int)(rawY - this.startY)));
      return true;
    } else if (action != null && action.intValue() == 1) {
      // ACTION_UP: consume the release only after a drag
      return this.moved;
    }
    return !(view != null && view.isClickable());
  }
}
