/*
 * Sets a HairRewardAdListener on the loaded ad and only then shows it, so the listener is in place
 * before any event fires. The show result goes to TrialDismissListener, which runs val$onClose2.
 */
package app.promo.common.core.model.ads;

import androidx.activity.ComponentActivity;

import app.ads.init.FullScreenAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * FullScreenAd hands the loaded change-hair rewarded ad to this callback. It wires HairRewardAdListener as
 * the ad's event listener and then starts it.
 */
public final class HairRewardAdLoadedAction extends Lambda implements Function1 {
    public final Function0<Unit> val$onClose;
    public final String val$groPosId;
    public final ComponentActivity val$activity;
    public final Function0<Unit> val$vip;
    public final Function0<Unit> val$onSkip;
    public final Function0<Unit> val$onFallback;
    public final Function0<Unit> val$onClose2;

    public HairRewardAdLoadedAction(Function0<Unit> onClose, String groPosId, ComponentActivity activity, Function0<Unit> vip, Function0<Unit> onSkip, Function0<Unit> onFallback, Function0<Unit> onClose2) {
        super(1);
        this.val$onClose = onClose;
        this.val$groPosId = groPosId;
        this.val$activity = activity;
        this.val$vip = vip;
        this.val$onSkip = onSkip;
        this.val$onFallback = onFallback;
        this.val$onClose2 = onClose2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FullScreenAd) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FullScreenAd rewardCache) {
        // Arguments bind by position, not by name. val$onClose runs on dismissal, val$onSkip on
        // impression and val$onFallback when retries give up, while val$vip and val$onClose2 are
        // only forwarded to retries.
        rewardCache.setListener(new HairRewardAdListener(val$onClose, val$groPosId, val$activity, val$vip, val$onSkip, val$onFallback, val$onClose2));
        // Mask 2 leaves show's parameter after the callback at its default.
        FullScreenAd.show$default(rewardCache, new TrialDismissListener(val$onClose2), null, 2, null);
    }
}
