package app.analytics.events2.DefaultSource;

import app.analytics.events3.AnalyticsEventBuilder;

/**
 * The pay flow's purchase report (app/dialog's Iap steps): the pay event with how long the order
 * took, its status, its SKUs and their names, on the fields of the pay event builder.
 */
public final class PurchaseEventBuilder extends AnalyticsEventBuilder {
    public PurchaseEventBuilder setDuration(long duration) {
        setTimestamp(duration);
        return this;
    }

    public PurchaseEventBuilder setStatus(String status) {
        setResult(status);
        return this;
    }

    public PurchaseEventBuilder setSkuList(String skuList) {
        setSkuCode(skuList);
        return this;
    }

    public PurchaseEventBuilder setExtra(String extra) {
        setValue(extra);
        return this;
    }
}
