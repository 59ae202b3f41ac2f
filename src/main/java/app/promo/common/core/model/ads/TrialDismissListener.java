package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.ads.core.model.init.TypedResult;
import app.ads.init.FullScreenAdResultCallback;

/**
 * Result listener for the change-hair load. Any result, whatever its TypedResult, only invokes the
 * stored callback.
 */
public final class TrialDismissListener implements FullScreenAdResultCallback {
    public final Function0<Unit> val$onClose;

    public TrialDismissListener(Function0<Unit> onClose) {
        this.val$onClose = onClose;
    }

    @Override
    public void onResult(TypedResult rewardCache) {
        this.val$onClose.invoke();
    }
}
