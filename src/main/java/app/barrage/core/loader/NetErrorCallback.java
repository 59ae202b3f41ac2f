/*
 * A one-argument function object that turns an error string into a three-string report. It passes
 * the stored tag, the net-not-ok resource text from the stored Context, and the raw error to the
 * wrapped callback, in that order.
 */
package app.barrage.core.loader;

import android.content.Context;

import com.brilaria.norvavio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.BaseEditorFragment.util.StringDecoder;

public final class NetErrorCallback extends Lambda implements Function1 {
   public final Function3<String,String,String,Unit> callback;
   public final String tag;
   public final Context context;

   public NetErrorCallback(Function3<? super String, ? super String, ? super String, Unit> callback, String tag, Context context) {
      super(1);
      this.callback = (Function3<String,String,String,Unit>)callback;
      this.tag = tag;
      this.context = context;
   }

   @Override
   public Object invoke(Object value) {
      // The cast assumes that callers pass a String; any other type fails with ClassCastException
      // before the callback runs.
      this.onNetError((String)value);
      return Unit.INSTANCE;
   }

   public final void onNetError(String error) {
      // A null error throws here from the Kotlin null check, so the callback never receives null
      // as its third argument.
      Intrinsics.checkNotNullParameter(error, StringDecoder.decode("CB4="));
      this.callback.invoke(this.tag, this.context.getString(R.string.cm_vip_net_not_ok), error);
   }
}
