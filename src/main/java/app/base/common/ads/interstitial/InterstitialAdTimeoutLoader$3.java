package app.base.common.ads.interstitial;

import app.base.common.StringDecoder;
import ads.core.sdk.model.AdCallback;
import ads.core.sdk.model.AdError;
import ads.core.sdk.model.AdEventListener;
import ads.core.sdk.model.interstitial.AdHost;
import ads.core.sdk.model.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdTimeoutLoader$3 implements AdCallback<InterstitialAd> {
   public final AdHost val$host;
   public final String val$slotId;
   public final AdEventListener val$listener;
   public final Function0<InterstitialAd> val$cachedAd;
   public final InterstitialAdTimeoutLoader val$cache;
   public final Object val$url;
   public final String val$callback;
   public final String val$adUnitId;
   public final Long val$displayAd;

   public InterstitialAdTimeoutLoader$3(AdHost host, String slotId, AdEventListener listener,
                           Function0<? extends InterstitialAd> cachedAd, InterstitialAdTimeoutLoader cache, Object url,
                           String callback, String adUnitId, Long displayAd) {
      this.val$host = host;
      this.val$slotId = slotId;
      this.val$listener = listener;
      this.val$cachedAd = (Function0<InterstitialAd>) cachedAd;
      this.val$cache = cache;
      this.val$url = url;
      this.val$callback = callback;
      this.val$adUnitId = adUnitId;
      this.val$displayAd = displayAd;
   }

   @Override
   public void onError(AdError error) {
      Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
      Function0<InterstitialAd> cached = this.val$cachedAd;
      InterstitialAd ad;
      if (cached != null) {
         ad = cached.invoke();
      } else {
         ad = null;
      }

      // Without a cached ad the request is sent again.
      if (ad == null) {
         InterstitialAdTimeoutLoader cache = this.val$cache;
         InterstitialAdTimeoutLoader.setOutcome(cache, InterstitialAdTimeoutLoader.createAd(cache, this.val$url, this.val$callback, this.val$adUnitId, this.val$slotId, this.val$displayAd, true, this));
      } else {
         InterstitialAdTimeoutLoader.cancelTimer(this.val$cache);
         this.onSlot(ad);
      }
   }

   @Override
   public void onLoaded(InterstitialAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
      InterstitialAdTimeoutLoader.cancelTimer(this.val$cache);
      this.onSlot(ad);
   }

   public final void onSlot(InterstitialAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
      ad.setListener(new InterstitialAdTimeoutLoader$3$1(ad, this.val$listener, this.val$slotId));
      ad.bindSlot(this.val$host, this.val$slotId);
   }
}
