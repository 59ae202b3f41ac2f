package app.core.main.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.analytics.events3.AnalyticsEventBuilder;

/**
 * The end of the wait after a purchase (BarrageCommentLoader.refresh): closes the loading dialog,
 * reports how long it took and whether the equities changed, and on a change runs the page's callback.
 */
public final class PayResultCallback implements Function1<Boolean, Unit> {
    public final long startTime;
    public final WebPayBridge helper;
    public final String itemId;
    public final String eventId;
    public final double value;
    public final String source;
    public final Function0<Unit> callback;

    public PayResultCallback(long startTime, WebPayBridge helper, String itemId, String eventId, double value, String source, Function0<Unit> callback) {
        this.startTime = startTime;
        this.helper = helper;
        this.itemId = itemId;
        this.eventId = eventId;
        this.value = value;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean changed) {
        Dialog dialog = helper.companion().getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.setItemId(itemId);
        builder.setPrice(eventId);
        builder.setAmount(value);
        builder.setSource(source);
        builder.setResult(String.valueOf(changed));
        builder.setTimestamp(System.currentTimeMillis() - startTime);
        builder.build().report();
        if (changed && callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
