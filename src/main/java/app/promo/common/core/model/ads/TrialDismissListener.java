package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import ads.core.model.event.reward.BeginGateListener;
import ads.core.model.event.reward.RewardItem;

/**
 * Result listener for the change-hair load. Any result, whatever its RewardItem, only invokes the
 * stored callback.
 */
public final class TrialDismissListener implements BeginGateListener {
    public final Function0<Unit> val$onClose;

    public TrialDismissListener(Function0<Unit> onClose) {
        this.val$onClose = onClose;
    }

    @Override
    public void onResult(RewardItem rewardCache) {
        this.val$onClose.invoke();
    }
}
