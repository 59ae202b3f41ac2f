package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.ads.core.model.init.TypedResult;
import app.ads.init.FullScreenAdResultCallback;

/**
 * Result listener for the trial-function load. Any result, whatever its TypedResult, invokes the
 * stored callback.
 */
public final class TrialAdResultCallback implements FullScreenAdResultCallback {
    public final Function0<Unit> val$onClose;

    public TrialAdResultCallback(Function0<Unit> onClose) {
        this.val$onClose = onClose;
    }

    @Override
    public void onResult(TypedResult gate) {
        this.val$onClose.invoke();
    }
}
