package app.ui.touch.drag;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.widget.internal.popup.Popup;
import app.ui.widget.internal.popup.PopupBuilder;

public abstract class AbstractTouchListener implements View.OnTouchListener {
  public final Lazy builder$delegate = LazyKt.lazy(AbstractTouchListener$1.INSTANCE);

  public Popup listener;

  public final void onDragMove(Integer x, Integer y) {
    PopupBuilder builder = getBuilder();
    int i;
    // A missing coordinate keeps the builder's current one.
    int j = (x != null) ? x.intValue() : ((Number)getBuilder().getPosition().getFirst()).intValue();
    if (y != null) {
      i = y.intValue();
    } else {
      i = ((Number)getBuilder().getPosition().getSecond()).intValue();
    }
    builder.setPosition(j, i);
    Popup basePopup = this.listener;
    if (basePopup != null)
      basePopup.update();
  }

  public final void setListener(Popup listener) {
    this.listener = listener;
    View view = getBuilder().getView();
    if (view != null)
      view.setOnTouchListener(this);
  }

  // True once the pointer has moved 10px or more on either axis.
  public final boolean isBeyondTouchSlop(float startX, float startY, float currentX, float currentY) {
    boolean defaultResult = true;
    boolean beyond = defaultResult;
    if (Math.abs(currentX - startX) < 10.0F) {
      beyond = defaultResult;
      if (Math.abs(currentY - startY) < 10.0F)
        beyond = false;
    }
    return beyond;
  }

  public final PopupBuilder getBuilder() { return (PopupBuilder)this.builder$delegate.getValue(); }
}
