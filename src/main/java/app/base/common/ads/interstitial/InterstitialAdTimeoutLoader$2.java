package app.base.common.ads.interstitial;

import app.base.common.StringDecoder;
import ads.core.sdk.model.AdCallback;
import ads.core.sdk.model.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdTimeoutLoader$2 extends FunctionReferenceImpl implements Function1 {
   public InterstitialAdTimeoutLoader$2(Object receiver) {
      super(1, receiver, AdCallback.class,
              StringDecoder.decode(""),
              StringDecoder.decode(""),
              0);
   }

   @Override
   public Object invoke(Object ad) {
      this.invoke((InterstitialAd) ad);
      return Unit.INSTANCE;
   }

   public final void invoke(InterstitialAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
      ((AdCallback) this.receiver).onLoaded(ad);
   }
}
