package app.ui.touch.drag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.widget.internal.popup.PopupBuilder;
import app.ui.widget.internal.popup.PopupFactory;

public final class AbstractTouchListener$1 extends Lambda<PopupBuilder> implements Function0<PopupBuilder> {
  public static final AbstractTouchListener$1 INSTANCE = new AbstractTouchListener$1();

  public AbstractTouchListener$1() { super(0); }

  @Override
  public final PopupBuilder invoke() { return PopupFactory.INSTANCE.builder(); }
}
