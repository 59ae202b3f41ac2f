package app.analytics.events2.DefaultSource;

import app.analytics.events3.AnalyticsEventBuilder;

/**
 * The pay flow's report of a finished purchase (app/dialog's IapPurchaseHandler): event, the
 * user's region, the order and the names of what was bought, on the fields of the pay event builder.
 */
public final class PurchaseReportBuilder extends AnalyticsEventBuilder {
    public PurchaseReportBuilder setEventName(String eventName) {
        setEventId(eventName);
        return this;
    }

    public PurchaseReportBuilder setRegion(String region) {
        setToken(region);
        return this;
    }

    public PurchaseReportBuilder setOrderId(String orderId) {
        setItemId(orderId);
        return this;
    }

    public PurchaseReportBuilder setDetail(String detail) {
        setResult(detail);
        return this;
    }
}
