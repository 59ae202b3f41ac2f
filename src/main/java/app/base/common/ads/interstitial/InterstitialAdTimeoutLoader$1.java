package app.base.common.ads.interstitial;

import java.util.concurrent.Callable;

import ads.core.sdk.manager.AdLoader;
import ads.core.sdk.manager.format.AdFormat;
import ads.core.sdk.model.AdError;
import ads.core.sdk.model.AdErrorCode;
import ads.core.sdk.model.AdEventListener;
import activity.tracker.Outcome;

import kotlin.Unit;

public final class InterstitialAdTimeoutLoader$1<V> implements Callable {
   public final InterstitialAdTimeoutLoader val$cache;
   public final String val$slotId;
   public final String val$adUnitId;
   public final AdEventListener val$listener;

   public InterstitialAdTimeoutLoader$1(InterstitialAdTimeoutLoader cache, String slotId, String adUnitId, AdEventListener listener) {
      this.val$cache = cache;
      this.val$slotId = slotId;
      this.val$adUnitId = adUnitId;
      this.val$listener = listener;
   }

   @Override
   public Object call() {
      handleTimeout();
      return Unit.INSTANCE;
   }

   public final void handleTimeout() {
      Outcome current = InterstitialAdTimeoutLoader.getOutcome(this.val$cache);
      if (current != null) {
         current.cancel();
      }

      AdLoader.INSTANCE.logEvent(this.val$slotId, this.val$adUnitId, AdFormat.INTERSTITIAL, TimeoutResult.create());
      this.val$listener.onResult(new AdError(AdErrorCode.TIMEOUT, null, 2, null));
   }
}
