/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: its loader. No ad network
 * answers here, so a load stays under way until it is called off or answered through its Request;
 * the event log goes nowhere.
 */
package ads.core.sdk.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import activity.tracker.Outcome;
import ads.core.sdk.manager.format.AdFormat;
import ads.core.sdk.model.AdError;
import ads.core.sdk.model.interstitial.InterstitialAd;
import ads.core.sdk.result.LoadOutcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    /** The loads under way. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    public Outcome load(Object url, String callback, String adUnitId, String slotId, Long displayAd,
                        boolean enabled, Function1<? super InterstitialAd, Unit> onLoaded,
                        Function1<? super AdError, Unit> onError) {
        Request request = new Request(adUnitId, slotId, onLoaded, onError);
        requests.add(request);
        return request;
    }

    public void logEvent(String slotId, String adUnitId, AdFormat format, LoadOutcome result) {
    }

    public final class Request implements Outcome {
        public final Function1<? super InterstitialAd, Unit> onLoaded;
        public final Function1<? super AdError, Unit> onError;

        Request(String adUnitId, String slotId, Function1<? super InterstitialAd, Unit> onLoaded,
                Function1<? super AdError, Unit> onError) {
            this.onLoaded = onLoaded;
            this.onError = onError;
        }

        /** The network's answer: an ad. */
        public void loaded(InterstitialAd ad) {
            requests.remove(this);
            onLoaded.invoke(ad);
        }

        /** The network's answer: no ad. */
        public void failed(AdError error) {
            requests.remove(this);
            onError.invoke(error);
        }

        @Override
        public void cancel() {
            requests.remove(this);
        }
    }
}
