package app.camera.base.common.ui.app;

import app.camera.dialog.OnActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlurImageProcessor1 extends Lambda implements Function0 {

   public final OnActionListener listener;

   @Override
   public Object invoke() {
      this.runAction();
      return Unit.INSTANCE;
   }

   public final void runAction() {
      OnActionListener listener;
      if((listener = this.listener) != null) {
         listener.onAction();
      }

   }

   public BlurImageProcessor1(OnActionListener listener) {
      super(0);
      this.listener = listener;
   }
}
