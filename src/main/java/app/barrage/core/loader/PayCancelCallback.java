/*
 * A no-argument function object for a cancelled payment. On invoke it reports the stored tag, the
 * pay-cancel resource text looked up through the stored Context, and a fixed encoded detail string
 * to the three-string callback.
 */
package app.barrage.core.loader;

import android.content.Context;

import com.brilaria.norvavio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.dialog.BaseEditorFragment.util.StringDecoder;

public final class PayCancelCallback extends Lambda implements Function0 {
   public final Function3<String,String,String,Unit> callback;
   public final String tag;
   public final Context context;

   public PayCancelCallback(Function3<? super String, ? super String, ? super String, Unit> callback, String tag, Context context) {
      super(0);
      this.callback = (Function3<String,String,String,Unit>)callback;
      this.tag = tag;
      this.context = context;
   }

   @Override
   public Object invoke() {
      this.onPayCancel();
      return Unit.INSTANCE;
   }

   public final void onPayCancel() {
      // The resource is looked up when the callback fires, not at construction, so the text
      // follows the Context's resources at that moment.
      this.callback.invoke(this.tag, this.context.getString(R.string.cm_vip_pay_cancel), StringDecoder.decode("h/6Wsdb5j5fIiO783+Plh/6Wsdb5"));
   }
}
