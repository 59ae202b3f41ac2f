package app.ads.hook;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.sdk.model.interstitial.InterstitialController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless action run once an interstitial is loaded. It shows the ad and ignores all of
 * its events.
 */
public final class InterstitialShowAction extends Lambda implements Function1 {
    public static final InterstitialShowAction INSTANCE = new InterstitialShowAction();

    public InterstitialShowAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // This bridge from the untyped Function1 call assumes the loader always passes an
        // InterstitialController. Any other type throws ClassCastException.
        invoke((InterstitialController) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InterstitialController helper) {
        // The listener is installed before show, so no early event is missed. Every event is
        // deliberately ignored.
        helper.setAdEventListener(new AdEventListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdFailed(AdIdentity identity) {
            }

            @Override
            public void onAdImpression() {
            }
        });
        InterstitialController.show$default(helper, null, 1, null);
    }
}
