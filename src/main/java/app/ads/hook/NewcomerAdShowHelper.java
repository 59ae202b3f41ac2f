package app.ads.hook;

import ads.core.model.loader.GroMoreAdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Entry point for showing rewarded and interstitial ads. Nothing is shown unless the static
 * enabled flag is set.
 */
public final class NewcomerAdShowHelper {
    public static final NewcomerAdShowHelper INSTANCE = new NewcomerAdShowHelper();
    public static boolean enabled;

    public interface Companion {
        void dismiss();

        boolean isShowing();
    }

    /**
     * Callbacks run in this order: onStart before any loading, then either onFailure, or onShow on
     * impression followed by onDismiss.
     */
    public final void showRewarded(Function0<Unit> onStart, Function0<Unit> onFailure, Function0<Unit> onShow, Function0<Unit> onDismiss) {
        if (enabled) {
            // This returns before onStart, so a disabled flag leaves the caller with no callback
            // at all.
            if (app.config.flags.Flags.isAdFree()) {
                return;
            }
            onStart.invoke();
            String amId = app.promo.common.core.model.ads.NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.rewarded.getting_younger");
            String elnoToId = app.promo.common.core.model.ads.NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.rewarded.getting_younger");
            // Both position ids must be non-empty. A missing or empty id ends the request through
            // onFailure, so the caller hears back after onStart.
            if (amId == null || amId.length() == 0) {
                onFailure.invoke();
            } else if (elnoToId == null || elnoToId.length() == 0) {
                onFailure.invoke();
            } else {
                Long l = app.promo.common.core.model.ads.NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.rewarded.getting_younger");
                // falls back to 8 seconds when no timeout is configured
                long timeout = l != null ? l.longValue() : 8000L;
                // The elnoTo id is passed twice and the loader receives it as the slot id. The
                // success callback and the failure callback get the same ids and timeout, so their
                // log entries match.
                GroMoreAdLoader.INSTANCE.loadRewardedAd(elnoToId, amId, elnoToId, "", timeout, true, new RewardedCallback(onDismiss, elnoToId, amId, timeout, onFailure, onShow), new RewardLoadFailureLambda(elnoToId, amId, timeout, onFailure));
            }
        }
    }

    /**
     * Fire-and-forget variant: with no callbacks, a missing id or a disabled flag just returns
     * without notice.
     */
    public final void showInterstitial() {
        if (enabled) {
            if (app.config.flags.Flags.isAdFree()) {
                return;
            }
            String amId = app.promo.common.core.model.ads.NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.interstitialFull.home");
            String elnoToId = app.promo.common.core.model.ads.NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.interstitialFull.home");
            if (amId == null || amId.length() == 0) {
                return;
            }
            if (elnoToId == null || elnoToId.length() == 0) {
                return;
            }
            Long l = app.promo.common.core.model.ads.NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.interstitialFull.home");
            // The timeout falls back to 8000 ms when none is configured, as in showRewarded.
            GroMoreAdLoader.INSTANCE.loadAndShowInterstitialAd(elnoToId, amId, elnoToId, "", l != null ? l.longValue() : 8000L, true, InterstitialShowAction.INSTANCE, EmptyCallback.INSTANCE);
        }
    }
}
