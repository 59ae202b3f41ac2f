package ads.core.model.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import ads.core.model.event.insert.InsertAd;
import app.ads.init.BeginGate;

/**
 * Loads ads by placement ids (the mediation id, the ad network id, a scene, a timeout). No ad
 * network stands behind it here: every load ends in its failure callback (state FAILED), cache
 * fills keep nothing, and a refused interstitial is dropped.
 */
public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    public final void loadRewardedAd(String groPosId, String posId, String uId, String scene, long timeoutMillis,
            boolean show, Function1<? super BeginGate, Unit> onLoaded, Function1<? super AdIdentity, Unit> onFailed) {
        onFailed.invoke(failure(groPosId));
    }

    public final void loadAndShowInterstitialAd(String groPosId, String posId, String uId, String scene,
            long timeoutMillis, boolean show, Function1<? super InsertAd, Unit> onLoaded,
            Function1<? super AdIdentity, Unit> onFailed) {
        onFailed.invoke(failure(groPosId));
    }

    public final void loadRewardCache(String groPosId, String posId, String uId, String scene, long timeoutMillis) {
    }

    public final void loadInsertCache(String groPosId, String posId, String uId, String scene, long timeoutMillis) {
    }

    public final void loadFallback(String groPosId, InsertAd ad) {
    }

    private static AdIdentity failure(String groPosId) {
        return new AdIdentity(FlowState.FAILED, new ErrorInfo(groPosId, "no ad network"));
    }
}
