/*
 * Adapts two Kotlin callbacks to the ad SDK's event listener. An impression runs the impression
 * callback and a dismissal runs the close callback, while clicks and errors do nothing.
 */
package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;

public final class ChangeTabAdCallback implements AdEventListener {
    public final Function0<Unit> val$onClose;
    public final Function0<Unit> val$onImpression;

    public ChangeTabAdCallback(Function0<Unit> onClose, Function0<Unit> onImpression) {
        this.val$onClose = onClose;
        this.val$onImpression = onImpression;
    }

    @Override
    public void onAdImpression() {
        // ChangeTabAdLoadedAction passes its val$onFallback in this slot, so that callback is what
        // an impression triggers.
        this.val$onImpression.invoke();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        this.val$onClose.invoke();
    }

    @Override
    public void onError(AdIdentity ad) {
    }
}
