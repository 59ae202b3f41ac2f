package ads.report;

import java.util.Map;

import support.collections.ErrorPayResult;
import support.PairFactory;

import app.ads.report.tracking.events.PurchaseReport;
import support.runtime.internal.Preconditions2;
import app.base.common.StringDecoder;

public final class ErrorCodes {

    // Maps each error code to a description built from its event class name.
    public static final Map<Integer, String> codes = ErrorPayResult.mapOf(
            PairFactory.create(200, "与" + ApiException.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")),
            PairFactory.create(1002, "与" + ServerError.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")),
            PairFactory.create(1001, "与" + BitmapChecker.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")),
            PairFactory.create(1000, "与" + BasePanel.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")));


    /**
     * Get codes map.
     */
    public static final Map getCodes() {
        // Returns the shared map itself, so every caller sees the same instance.
        return codes;
    }

    /**
     * Reports the event's code and name together with the purchase details.
     */
    public static final void report(String sessionKey, String userId, String orderId, String productId, EventLogger logger) {
        // Session key, user id, product id and logger must be non-null; orderId is passed through
        // unchecked and may be null.
        Preconditions2.checkNotNull(sessionKey, StringDecoder.decode("DA9dPAwVA1Y7"));
        Preconditions2.checkNotNull(userId, StringDecoder.decode("DQVePA4ABmk6HigO"));
        Preconditions2.checkNotNull(productId, StringDecoder.decode("AA5tLB0E"));
        Preconditions2.checkNotNull(logger, StringDecoder.decode("Ew9KIAEV"));

        PurchaseReport report = new PurchaseReport();
        report.setKey(StringDecoder.decode("AA5mPAMXD1chAhMT"));
        report.setValue(StringDecoder.decode("NRhYMQg+K10="));
        report.setUserId(userId);
        report.setOrderId(orderId);
        report.setProductId(productId);
        report.setSessionId(sessionKey);
        // The code comes from the logger, for example 1001 for a BitmapChecker, and is sent as its
        // decimal text.
        report.setCode(String.valueOf(logger.code()));
        // The name may be null when the event was built without a message.
        report.setName(logger.getName());
        // Nothing is sent until every field above has been set.
        report.build().report();
    }
}
