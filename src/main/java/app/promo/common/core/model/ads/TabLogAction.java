/*
 * Stateless Function1 that records each string it gets as the argument of the tab-switch
 * interstitial event through AppEventLogger; INSTANCE lets callers share one object.
 */
package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.platform.content.sink.AppEventLogger;

public final class TabLogAction extends Lambda implements Function1 {
    public static final TabLogAction INSTANCE = new TabLogAction();

    public TabLogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // Mask 4092 has bits 2 through 11 set, so only the event name and it are taken as given
        // and the ten remaining parameters use their defaults.
        AppEventLogger.logEvent("切Tab插屏ADPV", it, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }
}
