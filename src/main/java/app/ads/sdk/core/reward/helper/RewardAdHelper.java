package app.ads.sdk.core.reward.helper;

import android.app.Activity;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.loader.AdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a rewarded video through the kit loader and tells the caller, in the order of show()'s
 * callbacks: no ad loaded, the ad shown, the ad failed to show, the ad closed, the reward earned.
 * The placement comes with the remote ad settings, which the tree does not hold: nothing sets it, so
 * here no ad loads.
 */
public final class RewardAdHelper {
    public static final RewardAdHelper INSTANCE = new RewardAdHelper();

    public static String adUnitId = "";

    public app.ads.init.AdLoader ad;

    public final void show(Activity activity, Function0<Unit> onLoadFailed, Function0<Unit> onShown,
                           Function0<Unit> onShowFailed, Function0<Unit> onClosed, Function0<Unit> onRewarded) {
        AdLoader.INSTANCE.loadRewardedAd(adUnitId, adUnitId, adUnitId, "", 0L, true, loaded -> {
            this.ad = loaded;
            loaded.setListener(new AdEventListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissed() {
                    onClosed.invoke();
                }

                @Override
                public void onAdImpression() {
                    onShown.invoke();
                }

                @Override
                public void onError(AdIdentity result) {
                    onShowFailed.invoke();
                }

                @Override
                public void onShowFailed(AdIdentity result) {
                    onShowFailed.invoke();
                }
            });
            loaded.show(result -> onRewarded.invoke(), null);
            return Unit.INSTANCE;
        }, failure -> {
            onLoadFailed.invoke();
            return Unit.INSTANCE;
        });
    }

    /** Lets the shown ad go. */
    public final void finish() {
        if (this.ad != null) {
            this.ad.refresh();
            this.ad = null;
        }
    }
}
