package app.dialog;

import DefaultSource.internal.ContextProvider.Lambda;
import DefaultSource.internal.ContextProvider.Preconditions2;
import DefaultSource.internal.ContextProvider.AdLoader2;
import DefaultSource.internal.Analytics.EventBus2;
import DefaultSource.Unit;

import app.analytics.events2.DefaultSource.AnalyticsEventBuilder;
import app.dialog.Companion.base.StringDecoder;

public final class IapReportAction extends Lambda
        implements EventBus2 {

    public final String itemId;
    public final AdLoader2 adLoader;
    public final StatusBarHelper statusHelper;
    public final String screen;
    public final double amount;

    public IapReportAction(String itemId, AdLoader2 adLoader,
            StatusBarHelper sHelper, String screen, double amount) {
        super(3);
        this.itemId = itemId;
        this.adLoader = adLoader;
        this.statusHelper = sHelper;
        this.screen = screen;
        this.amount = amount;
    }

    public final void reportEvent(String detail, boolean success, String failStatus) {
        Preconditions2.checkNotNullParameter(detail, StringDecoder.decode(""));
        String category = success ? StringDecoder.decode("") : failStatus;
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.setEventId(StringDecoder.decode(""));
        builder.setItemId(itemId);
        builder.setStartTime(adLoader.startTime);
        builder.setRegion(statusHelper.getRegion());
        builder.setScreen(screen);
        builder.setCategory(category);
        builder.setAmount(String.valueOf(amount));
        builder.setDetail(detail);
        builder.build().report();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        reportEvent((String) p1, ((Boolean) p2).booleanValue(), (String) p3);
        return Unit.INSTANCE;
    }
}
