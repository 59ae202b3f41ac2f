package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import app.analytics.events3.AnalyticsEventBuilder;
import app.core.main.dialog.WebPayBridge;
import app.base.common.StringDecoder;

public final class IapReportAction extends Lambda
        implements Function3 {

    public final String itemId;
    public final Ref.LongRef adLoader;
    public final WebPayBridge statusHelper;
    public final String screen;
    public final double amount;

    public IapReportAction(String itemId, Ref.LongRef adLoader,
            WebPayBridge sHelper, String screen, double amount) {
        super(3);
        this.itemId = itemId;
        this.adLoader = adLoader;
        this.statusHelper = sHelper;
        this.screen = screen;
        this.amount = amount;
    }

    public final void reportEvent(String detail, boolean success, String failStatus) {
        Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(""));
        String category = success ? StringDecoder.decode("") : failStatus;
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.setEventId(StringDecoder.decode(""));
        builder.setItemId(itemId);
        builder.setTimestamp(adLoader.element);
        builder.setToken(statusHelper.getToken());
        builder.setScreen(screen);
        builder.setCategory(category);
        builder.setValue(String.valueOf(amount));
        builder.setResult(detail);
        builder.build().report();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        reportEvent((String) p1, ((Boolean) p2).booleanValue(), (String) p3);
        return Unit.INSTANCE;
    }
}
