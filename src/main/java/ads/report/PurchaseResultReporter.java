package ads.report;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import app.ads.report.tracking.events.PurchaseReport;
import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

public final class PurchaseResultReporter {

    // Maps each error code to a description built from its event class name.
    public static final Map<Integer, String> codes = MapsKt.mapOf(
            TuplesKt.to(200, "与" + SuccessResult.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")),
            TuplesKt.to(1002, "与" + ServerError.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")),
            TuplesKt.to(1001, "与" + ClientErrorEvent.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")),
            TuplesKt.to(1000, "与" + LoadErrorResult.class.getName() + StringDecoder.decode("hvC9FgIFD9zT34bAuHQ=")));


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
    public static final void report(String sessionKey, String userId, String orderId, String productId, EventOutcome logger) {
        // Session key, user id, product id and logger must be non-null; orderId is passed through
        // unchecked and may be null.
        Intrinsics.checkNotNull(sessionKey, StringDecoder.decode("DA9dPAwVA1Y7"));
        Intrinsics.checkNotNull(userId, StringDecoder.decode("DQVePA4ABmk6HigO"));
        Intrinsics.checkNotNull(productId, StringDecoder.decode("AA5tLB0E"));
        Intrinsics.checkNotNull(logger, StringDecoder.decode("Ew9KIAEV"));

        PurchaseReport report = new PurchaseReport();
        report.setText07(StringDecoder.decode("AA5mPAMXD1chAhMT"));
        report.setText13(StringDecoder.decode("NRhYMQg+K10="));
        report.setText14(userId);
        report.setText11(orderId);
        report.setText02(productId);
        report.setText04(sessionKey);
        // The code comes from the logger, for example 1001 for a ClientErrorEvent, and is sent as its
        // decimal text.
        report.setText03(String.valueOf(logger.code()));
        // The name may be null when the event was built without a message.
        report.setText08(logger.getName());
        // Nothing is sent until every field above has been set.
        report.toReport().report();
    }
}
