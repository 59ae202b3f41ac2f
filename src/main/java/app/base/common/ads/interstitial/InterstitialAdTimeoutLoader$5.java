package app.base.common.ads.interstitial;

import app.base.common.StringDecoder;
import ads.core.sdk.model.AdCallback;
import ads.core.sdk.model.AdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdTimeoutLoader$5 extends FunctionReferenceImpl implements Function1 {
   public InterstitialAdTimeoutLoader$5(Object receiver) {
      super(1, receiver, AdCallback.class,
              StringDecoder.decode(""),
              StringDecoder.decode(""),
              0);
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((AdError) error);
      return Unit.INSTANCE;
   }

   public final void invoke(AdError error) {
      Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
      ((AdCallback) this.receiver).onError(error);
   }
}
