package app.module.core.ui.popup.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the home popup is dismissed: counts the dismissals and logs them.
 */
public final class DismissListener implements Function0<Unit> {
    private int count;

    @Override
    public Unit invoke() {
        count++;
        app.common.lib.util.stats.Analytics.log("popup_dismiss", "home", count);
        return Unit.INSTANCE;
    }
}
