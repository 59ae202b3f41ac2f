package ads.core.model.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ads.core.model.AdIdentity;
import ads.core.model.AdLoadCallback;
import ads.loader.InterstitialFullAdLoader;
import ads.sdk.core.loader.RewardVideoLoader;
import app.ads.init.SlotConfig;
import app.ads.mediation.MediationManager;
import app.flow.view.ActivityRequest;
import app.flow.view.ViewFlow;

/**
 * Loads ads by placement ids (the mediation id, the ad network id, a scene, a timeout). A rewarded ad
 * loads through the GroMore loader (RewardVideoLoader), the full-screen interstitial through the GroMore
 * interstitial loader (InterstitialFullAdLoader), each by its mediation id and handed out loaded; cache fills keep
 * nothing, and a refused interstitial is dropped.
 */
public final class GroMoreAdLoader {
    public static final GroMoreAdLoader INSTANCE = new GroMoreAdLoader();

    public final void loadRewardedAd(String groPosId, String posId, String uId, String scene, long timeoutMillis,
            boolean show, Function1<? super app.ads.init.FullScreenAd, Unit> onLoaded, Function1<? super AdIdentity, Unit> onFailed) {
        new RewardVideoLoader().load(new SlotConfig(MediationManager.getInstance().getAppId(), groPosId, posId, scene,
                System.currentTimeMillis(), timeoutMillis > 0L ? timeoutMillis : null), new AdLoadCallback<app.ads.init.FullScreenAd>() {
            @Override
            public void onUpdate(app.ads.init.FullScreenAd ad) {
                onLoaded.invoke(ad);
            }

            @Override
            public void onResult(AdIdentity result) {
                onFailed.invoke(result);
            }
        });
    }

    public final void loadAndShowInterstitialAd(String groPosId, String posId, String uId, String scene,
            long timeoutMillis, boolean show, Function1<? super ViewFlow, Unit> onLoaded,
            Function1<? super AdIdentity, Unit> onFailed) {
        new InterstitialFullAdLoader().load(new ActivityRequest(MediationManager.getInstance().getAppId(), groPosId, posId, scene,
                System.currentTimeMillis(), timeoutMillis > 0L ? timeoutMillis : null), new AdLoadCallback<ViewFlow.ViewLeaf>() {
            @Override
            public void onUpdate(ViewFlow.ViewLeaf ad) {
                onLoaded.invoke(ad);
            }

            @Override
            public void onResult(AdIdentity result) {
                onFailed.invoke(result);
            }
        });
    }

    public final void loadRewardCache(String groPosId, String posId, String uId, String scene, long timeoutMillis) {
    }

    public final void loadInsertCache(String groPosId, String posId, String uId, String scene, long timeoutMillis) {
    }

    public final void loadFallback(String groPosId, ViewFlow ad) {
    }

    /** Logs a placement's request (its ids, scene and timeout). */
    public final void logEvent(String groPosId, String posId, String uId, String scene, long timeoutMillis) {
        android.util.Log.i("AdLoader", groPosId + " " + posId + " " + uId + " " + scene + " " + timeoutMillis);
    }
}
