/*
 * Handles a loaded tab-switch ad flow. When the val$vip check returns true, it attaches
 * ChangeTabAdCallback and starts the flow; otherwise it logs through val$log and hands the same
 * flow to GroMoreAdLoader's fallback loader for val$groPosId.
 */
package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.flow.view.ViewFlow;
import ads.core.model.loader.GroMoreAdLoader;

public final class ChangeTabAdLoadedAction extends Lambda implements Function1 {
    public final Function0<Boolean> val$vip;
    public final Function1<String, Unit> val$log;
    public final String val$groPosId;
    public final Function0<Unit> val$onClose;
    public final Function0<Unit> val$onFallback;

    public ChangeTabAdLoadedAction(Function0<Boolean> vip, Function1<? super String, Unit> log, String groPosId, Function0<Unit> onClose, Function0<Unit> onFallback) {
        super(1);
        this.val$vip = vip;
        this.val$log = (Function1<String, Unit>) log;
        this.val$groPosId = groPosId;
        this.val$onClose = onClose;
        this.val$onFallback = onFallback;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for untyped Function1 callers; an argument that is not a ViewFlow fails with
        // ClassCastException before any branch runs.
        invoke((ViewFlow) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ViewFlow insertChangeTab) {
        // val$vip is read again on every call, so the branch follows its value at the moment
        // invoke runs.
        if (this.val$vip.invoke()) {
            insertChangeTab.setListener(new ChangeTabAdCallback(this.val$onClose, this.val$onFallback));
            // Only the flow is passed; mask 1 leaves start's first parameter at its default.
            ViewFlow.start$default(insertChangeTab, null, 1, null);
        } else {
            this.val$log.invoke("不能展示");
            GroMoreAdLoader.INSTANCE.loadFallback(this.val$groPosId, insertChangeTab);
        }
    }
}
