package app.promo.common.core.model.ads;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import ads.core.model.loader.GroMoreAdLoader;

import app.config.flags.Flags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Singleton entry point for the ad placements. Each method checks vipCheck first, then the ad-free
 * flag, then that both placement ids are configured, and only then calls GroMoreAdLoader.
 */
public final class AdPlacementManager {
    public static final AdPlacementManager INSTANCE = new AdPlacementManager();

    /**
     * Null means there is no VIP gate, so every call goes on to the ad-free check.
     */
    public static Function0<Boolean> vipCheck;

    public final void setVipCheck(Function0<Boolean> checker) {
        vipCheck = checker;
    }

    public final void showTrialAd(
            Activity activity,
            Function0<Unit> onPopupSkipped,
            Function0<Unit> onAdShown,
            Function0<Unit> onFallback,
            Function0<Unit> onPopupClosed,
            Function0<Unit> onRewardEarned
    ) {
        // A VIP user returns here without any callback being invoked, so callers must not wait for
        // one.
        if (vipCheck != null && vipCheck.invoke()) {
            return;
        }
        // Ad-free mode reports through onPopupSkipped, so the caller carries on as if the popup
        // had been skipped.
        if (Flags.isAdFree()) {
            onPopupSkipped.invoke();
            return;
        }
        String amId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.rewarded.trial.function");
        String groId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.rewarded.trial.function");

        // Both ids are required. A null or empty value in either one ends the flow as skipped.
        if (amId == null || amId.length() == 0 || groId == null || groId.length() == 0) {
            onPopupSkipped.invoke();
            return;
        }
        Long configLong = NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.rewarded.trial.function");
        // Only a missing config value falls back to 8000 ms. A configured 0 or negative value is
        // passed through unchanged.
        long taskTimeOutMillis = configLong != null ? configLong : 8000L;
        GroMoreAdLoader.INSTANCE.loadRewardedAd(groId, amId, groId, "", taskTimeOutMillis, true,
                new HairRewardAction(onPopupClosed,
                     groId,
                    activity,
                     onPopupSkipped,
                     onAdShown,
                     onFallback,
                     onRewardEarned,
                     amId,
                    taskTimeOutMillis),
                new TrialDismissAction(onPopupSkipped));
    }

    /**
     * Fills the reward cache for the change-hair placement. Every early exit is silent.
     */
    public final void showIndicatorView() {
        if (vipCheck != null && vipCheck.invoke()) {
            return;
        }
        if (Flags.isAdFree()) {
            return;
        }
        String amId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.rewarded.change.hair");
        String groId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.rewarded.change.hair");

        if (amId == null || amId.length() == 0 || groId == null || groId.length() == 0) {
            return;
        }
        Long configLong = NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.rewarded.change.hair");
        long taskTimeOutMillis = configLong != null ? configLong : 8000L;
        GroMoreAdLoader.INSTANCE.loadRewardCache(groId, amId, groId, "", taskTimeOutMillis);
    }

    public final void showInsertChangeTab(
            ComponentActivity activity,
            Function0<Boolean> shouldShowAds,
            Function0<Unit> onPopupSkipped,
            Function0<Unit> onFallback,
            Function0<Unit> onPopupClosed
    ) {
        // Each exit below writes its reason through TabLogAction, so the event log shows why no
        // interstitial appeared.
        Function1<String, Unit> log = TabLogAction.INSTANCE;

        // shouldShowAds is asked before vipCheck, so its refusal is logged even for VIP users.
        // Neither of these two exits invokes a callback.
        if (!shouldShowAds.invoke()) {
            log.invoke("不能展示");
            return;
        }
        if (vipCheck != null && vipCheck.invoke()) {
            log.invoke("是vip");
            return;
        }
        if (Flags.isAdFree()) {
            onPopupSkipped.invoke();
            log.invoke("免广告");
            return;
        }

        String amId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.insert.change.tab");
        String groId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.insert.change.tab");

        // Unlike the other placements, each missing id gets its own log entry before the skip
        // callback runs.
        if (amId == null || amId.length() == 0) {
            onPopupSkipped.invoke();
            log.invoke("广告amid为空");
            return;
        }

        if (groId == null || groId.length() == 0) {
            onPopupSkipped.invoke();
            log.invoke("广告groMoreid为空");
            return;
        }
        log.invoke("可展示");
        Long configLong = NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.insert.change.tab");
        long taskTimeOutMillis = configLong != null ? configLong : 8000L;
        GroMoreAdLoader.INSTANCE.loadAndShowInterstitialAd(groId, amId, groId, "", taskTimeOutMillis, true,
                new ChangeTabAdLoadedAction(shouldShowAds, log, groId, onPopupClosed, onFallback),
                new ChangeTabSkipAction(onPopupSkipped));
    }

    public final void showRewardHair(
            ComponentActivity activity,
            Function0<Unit> onPopupSkipped,
            Function0<Unit> onAdShown,
            Function0<Unit> onFallback,
            Function0<Unit> onPopupClosed,
            Function0<Unit> onRewardEarned
    ) {
        if (vipCheck != null && vipCheck.invoke()) {
            return;
        }
        if (Flags.isAdFree()) {
            onPopupSkipped.invoke();
            return;
        }
        String amId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.rewarded.change.hair");
        String groId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.rewarded.change.hair");

        if (amId == null || amId.length() == 0 || groId == null || groId.length() == 0) {
            onPopupSkipped.invoke();
            return;
        }
        Long configLong = NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.rewarded.change.hair");
        long taskTimeOutMillis = configLong != null ? configLong : 8000L;

        GroMoreAdLoader.INSTANCE.loadRewardedAd(groId, amId, groId, "", taskTimeOutMillis, true,
                new HairRewardAdLoadedAction(onPopupClosed, groId, activity, onPopupSkipped, onAdShown, onFallback, onRewardEarned),
                new HairDismissAction(onPopupSkipped));
    }

    /**
     * Fills the reward cache for the trial-function placement ids. Every early exit is silent.
     */
    public final void preloadHair() {
        if (vipCheck != null && vipCheck.invoke()) {
            return;
        }
        if (Flags.isAdFree()) {
            return;
        }
        String amId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.rewarded.trial.function");
        String groId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.rewarded.trial.function");

        if (amId == null || amId.length() == 0 || groId == null || groId.length() == 0) {
            return;
        }
        Long configLong = NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.rewarded.trial.function");
        long taskTimeOutMillis = configLong != null ? configLong : 8000L;
        GroMoreAdLoader.INSTANCE.loadRewardCache(groId, amId, groId, "", taskTimeOutMillis);
    }

    /**
     * Fills the interstitial cache for the change-tab placement. Every early exit is silent.
     */
    public final void preloadInsert() {
        if (vipCheck != null && vipCheck.invoke()) {
            return;
        }
        if (Flags.isAdFree()) {
            return;
        }
        String amId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.am.insert.change.tab");
        String groId = NewcomerAdConfig.INSTANCE.getStringValue("adPosId.elnoTo.insert.change.tab");

        if (amId == null || amId.length() == 0 || groId == null || groId.length() == 0) {
            return;
        }
        Long configLong = NewcomerAdConfig.INSTANCE.getLongValue("timeout.millis.insert.change.tab");
        long taskTimeOutMillis = configLong != null ? configLong : 8000L;
        GroMoreAdLoader.INSTANCE.loadInsertCache(groId, amId, groId, "", taskTimeOutMillis);
    }
}
