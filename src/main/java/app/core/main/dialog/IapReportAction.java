package app.core.main.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Notes when the order of a purchase was started, for the time its result reports. */
public final class IapReportAction implements Function1<String, Unit> {
    public final Ref.LongRef startTime;

    public IapReportAction(Ref.LongRef startTime) {
        this.startTime = startTime;
    }

    @Override
    public Unit invoke(String orderId) {
        startTime.element = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
