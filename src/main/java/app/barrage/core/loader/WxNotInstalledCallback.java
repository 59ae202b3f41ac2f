/*
 * An adapter from the Wx pay start callback to the three-string callback. Each event reports the
 * stored tag plus a message and a detail string. The texts are taken from the stored Context's
 * resources at the moment the event fires.
 */
package app.barrage.core.loader;

import android.content.Context;

import com.brilaria.norvavio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.pay.wx.WxPayRequestCallback;
import app.dialog.BaseEditorFragment.util.StringDecoder;

/**
 * Routes WeChat-not-installed and network-error events from WxPay's start callback (WxPayRequestCallback:
 * WxPay.pay calls onSuccess when WeChat is not installed, onFailure when the start fails) into the
 * three-string callback.
 */
public final class WxNotInstalledCallback implements WxPayRequestCallback {
   public final Function3<String,String,String,Unit> callback;
   public final String tag;
   public final Context context;

   public WxNotInstalledCallback(Function3<? super String, ? super String, ? super String, Unit> callback, String tag, Context context) {
      this.callback = (Function3<String,String,String,Unit>)callback;
      this.tag = tag;
      this.context = context;
   }

   @Override
   public void onSuccess() {
      Function3<String,String,String,Unit> callback = this.callback;
      String tag = this.tag;
      // Message and detail come from the same not-installed resource, so the callback receives
      // identical second and third arguments.
      String message = this.context.getString(R.string.cm_vip_wx_app_not_install);
      String detail = this.context.getString(R.string.cm_vip_wx_app_not_install);
      // This is a Kotlin null check on the looked-up text; a null result throws before the
      // callback runs.
      Intrinsics.checkNotNullExpressionValue(detail, StringDecoder.decode("Ah5BewoEHmohHwgEXn0/TxlNJwQPDRc2AD4cUCUyFhJmNB0RNVc6GT4DVyYZAAZVfA=="));
      callback.invoke(tag, message, detail);
   }

   @Override
   public void onFailure() {
      // Here the detail is a fixed encoded string rather than resource text, while the message
      // reuses the net-not-ok resource.
      this.callback.invoke(this.tag, this.context.getString(R.string.cm_vip_net_not_ok), StringDecoder.decode("hNSXsdLAjK36idry3PHcid6cdRgPAVc6Gg8vSycCEw=="));
   }
}
