/*
 * A no-argument Kotlin function object that, when run, writes one fixed log entry and then hands
 * its stored tag string to a one-argument callback, so the tag can be delivered later by code that
 * only knows Function0.
 */
package app.barrage.core.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.PayFlowLogger;
import app.dialog.BaseEditorFragment.util.StringDecoder;

public final class InvokeWithUrlCallback extends Lambda implements Function0 {
   public final Function1<String, Unit> callback;
   public final String tag;

   public InvokeWithUrlCallback(Function1<? super String, Unit> callback, String tag) {
      // Arity 0 tells the Kotlin runtime that this lambda takes no arguments.
      super(0);
      this.callback = (Function1<String,Unit>)callback;
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      this.invokeUrl();
      return Unit.INSTANCE;
   }

   public final void invokeUrl() {
      PayFlowLogger.log(StringDecoder.decode("Ax9Ab02H/pax1vmPl8iL9cXd7vWH4qmw5/4="), StringDecoder.decode("NwNJEBwUA00sPRMPSjADFQ9L"));
      this.callback.invoke(this.tag);
   }
}
