/*
 * Each invocation with an error string reports three strings to the wrapped callback: the stored
 * tag, the net-not-ok resource text looked up through the stored Context, and the error itself.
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

public final class NetErrorDetailCallback extends Lambda implements Function1 {
   public final Function3<String,String,String,Unit> callback;
   public final String tag;
   public final Context context;

   public NetErrorDetailCallback(Function3<? super String, ? super String, ? super String, Unit> callback, String tag, Context context) {
      super(1);
      this.callback = (Function3<String,String,String,Unit>)callback;
      this.tag = tag;
      this.context = context;
   }

   @Override
   public Object invoke(Object value) {
      // The cast assumes a String argument; any other type throws ClassCastException before any
      // reporting happens.
      this.onNetError((String)value);
      return Unit.INSTANCE;
   }

   public final void onNetError(String error) {
      // A null error throws from the Kotlin null check before any string is built or the callback
      // runs.
      Intrinsics.checkNotNullParameter(error, StringDecoder.decode("CB4="));
      String detail = StringDecoder.decode("h/6Wsdb5j5fITQMfQG9Nh/6Wsdb5j53khdXPGQ==") + error;
      // The third argument is the error string exactly as received.
      this.callback.invoke(this.tag, this.context.getString(R.string.cm_vip_net_not_ok), error);
   }
}
