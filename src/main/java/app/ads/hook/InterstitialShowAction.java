/*
 * Kotlin function object that, given a ViewFlow, attaches an AdEventListener whose four callbacks
 * all do nothing and then starts the flow.
 */
package app.ads.hook;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.flow.view.ViewFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterstitialShowAction extends Lambda implements Function1 {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final InterstitialShowAction INSTANCE = new InterstitialShowAction();

    public InterstitialShowAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // This bridge from the untyped Function1 call assumes the loader always passes an
        // ViewFlow. Any other type throws ClassCastException.
        invoke((ViewFlow) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ViewFlow helper) {
        helper.setListener(new AdEventListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onError(AdIdentity identity) {
            }

            @Override
            public void onAdImpression() {
            }
        });
        // In Kotlin's $default bridge, mask 1 tells start to use the default of its first
        // parameter, so the null in that slot is ignored.
        ViewFlow.start$default(helper, null, 1, null);
    }
}
