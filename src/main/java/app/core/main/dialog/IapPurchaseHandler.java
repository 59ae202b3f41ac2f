package app.core.main.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import app.analytics.events3.AnalyticsEventBuilder;

/** Reports an order the pay SDK answered (its id, whether it went through, its message) with the time it took. */
public final class IapPurchaseHandler implements Function3<String, Boolean, String, Unit> {
    public final String callbackKey;
    public final Ref.LongRef startTime;
    public final StatusBarHelper helper;
    public final String goodsId;
    public final double amount;

    public IapPurchaseHandler(String callbackKey, Ref.LongRef startTime, StatusBarHelper helper, String goodsId, double amount) {
        this.callbackKey = callbackKey;
        this.startTime = startTime;
        this.helper = helper;
        this.goodsId = goodsId;
        this.amount = amount;
    }

    @Override
    public Unit invoke(String orderId, Boolean paid, String message) {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.setItemId(callbackKey);
        builder.setToken(helper.getToken());
        builder.setPrice(goodsId);
        builder.setAmount(amount);
        builder.setSource(orderId);
        builder.setResult(String.valueOf(paid));
        builder.setTimestamp(System.currentTimeMillis() - startTime.element);
        builder.build().report();
        return Unit.INSTANCE;
    }
}
