/*
 * Takes the loaded FullScreenAd, builds a TrialRewardAdListener from the nine captured values and
 * sets it before showing the ad, so event callbacks are in place when display begins. The show
 * result goes to TrialAdResultCallback, which runs val$onDone.
 */
package app.promo.common.core.model.ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.ads.init.FullScreenAd;

/**
 * Receives the loaded trial-function rewarded ad and starts it with TrialRewardAdListener as its
 * listener.
 */
public final class HairRewardAction extends Lambda implements Function1 {
    public final Function0<Unit> val$onReward;
    public final String val$groPosId;
    public final Activity val$activity;
    public final Function0<Unit> val$onSkip;
    public final Function0<Unit> val$onFallback;
    public final Function0<Unit> val$onClose;
    public final Function0<Unit> val$onDone;
    public final String val$posId;
    public final long val$timeoutMillis;

    public HairRewardAction(Function0<Unit> onReward, String uId, Activity activity, Function0<Unit> onSkip, Function0<Unit> onFallback, Function0<Unit> onClose, Function0<Unit> onDone, String posId, long timeoutMillis) {
        super(1);
        this.val$onReward = onReward;
        // The constructor parameter uId is stored as val$groPosId, which the listener uses for its
        // retry-count key and its cache reload.
        this.val$groPosId = uId;
        this.val$activity = activity;
        this.val$onSkip = onSkip;
        this.val$onFallback = onFallback;
        this.val$onClose = onClose;
        this.val$onDone = onDone;
        this.val$posId = posId;
        this.val$timeoutMillis = timeoutMillis;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FullScreenAd) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FullScreenAd rewardedTrial) {
         // Arguments bind by position, so val$onReward lands in the listener's val$vip slot and
         // runs when the ad is dismissed.
         rewardedTrial.setListener(new TrialRewardAdListener(val$onReward, val$groPosId, val$activity, val$onSkip, val$onFallback, val$onClose, val$onDone, val$posId, val$timeoutMillis));
        // val$onDone is also handed to the listener. Mask 2 leaves show's parameter after the
        // callback at its default.
        FullScreenAd.show$default(rewardedTrial, new TrialAdResultCallback(val$onDone), null, 2, null);
    }
}
