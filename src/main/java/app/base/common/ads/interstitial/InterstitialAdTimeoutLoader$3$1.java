package app.base.common.ads.interstitial;

import app.base.common.StringDecoder;
import ads.core.sdk.manager.AdLoader;
import ads.core.sdk.manager.format.AdFormat;
import ads.core.sdk.model.AdError;
import ads.core.sdk.model.AdEventListener;
import ads.core.sdk.model.interstitial.InterstitialAd;
import ads.core.sdk.result.Failure;
import ads.core.sdk.result.Success;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdTimeoutLoader$3$1 implements AdEventListener {
   public final InterstitialAd val$slot;
   public final AdEventListener val$callback;
   public final String val$slotId;

   public InterstitialAdTimeoutLoader$3$1(InterstitialAd slot, AdEventListener callback, String slotId) {
      this.val$slot = slot;
      this.val$callback = callback;
      this.val$slotId = slotId;
   }

   @Override
   public void onAdImpression() {
      AdLoader.INSTANCE.logEvent(this.val$slotId, this.val$slot.getSlot(), AdFormat.INTERSTITIAL, Success.INSTANCE);
      this.val$callback.onAdImpression();
   }

   @Override
   public void onAdClicked() {
      this.val$callback.onAdClicked();
   }

   @Override
   public void onResult(AdError error) {
      Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
      AdLoader.INSTANCE.logEvent(this.val$slotId, this.val$slot.getSlot(), AdFormat.INTERSTITIAL, new Failure(error.toString()));
      this.val$callback.onResult(error);
   }

   @Override
   public void onAdDismissed() {
      this.val$callback.onAdDismissed();
   }
}
