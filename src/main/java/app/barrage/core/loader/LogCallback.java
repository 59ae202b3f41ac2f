/*
 * A deferred action that, when invoked with no arguments, logs a fixed entry, passes its tag to
 * TagDecoder's shared decoder, and then forwards the same tag to the BasePageLoader singleton's
 * onStickerClick.
 */
package app.barrage.core.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.page.lifecycle.BasePageLoader;
import app.barrage.core.dialog.TagDecoder;
import app.dialog.PayFlowLogger;
import app.dialog.BaseEditorFragment.util.StringDecoder;

public final class LogCallback extends Lambda implements Function0 {
   public final String tag;

   public LogCallback(String tag) {
      super(0);
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      this.invokeLog();
      return Unit.INSTANCE;
   }

   public final void invokeLog() {
      PayFlowLogger.log(StringDecoder.decode("Ax9Ab02J3Yq90M2MrfqJ2vLc+/CH4qmw5/6FhdmI5uzc8eqH4bCz8OKNot8="), StringDecoder.decode("NwNJEBwUA00sPRMPSjADFQ9L"));
      // This is called only for its effect, and it always runs before onStickerClick receives the
      // tag.
      TagDecoder.decoder.decode(this.tag);
      BasePageLoader.INSTANCE.onStickerClick(this.tag);
   }
}
