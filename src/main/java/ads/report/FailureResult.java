package ads.report;

import java.util.Arrays;
import java.util.Map;

import app.ads.report.tracking.events.PurchaseReport;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class FailureResult implements EventOutcome {
    public final int code;
    public final String name;

    public FailureResult(int code, String name) {
        this.code = code;
        this.name = name;
        // The first result for a code records a message with the current stack trace;
        // later results for the same code report the recorded message.
        String recorded;
        synchronized (PurchaseResultReporter.getCodes()) {
            recorded = (String) PurchaseResultReporter.getCodes().get(this.code);
        }
        if (recorded == null) {
            synchronized (PurchaseResultReporter.getCodes()) {
                String errMsg = (String) PurchaseResultReporter.getCodes().get(this.code);
                if (errMsg == null) {
                    Map codes = PurchaseResultReporter.getCodes();
                    Integer key = this.code;
                    String prefix = StringDecoder.decode("");
                    String stackTrace = Arrays.toString(Thread.currentThread().getStackTrace());
                    codes.put(key, Intrinsics.stringPlus(prefix, stackTrace));
                } else {
                    reportFailure(this.code, errMsg);
                }
            }
        } else {
            reportFailure(this.code, recorded);
        }
    }

    public static final void reportFailure(int errCode, String errMsg) {
        PurchaseReport event = new PurchaseReport();
        event.setText07(StringDecoder.decode(""));
        event.setText13(StringDecoder.decode(""));
        event.setText03(String.valueOf(errCode));
        event.setText08(errMsg);
        event.toReport().report();
    }

    @Override
    public int code() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureResult)) {
            return false;
        }
        FailureResult failureResult = (FailureResult) other;
        if (this.code != failureResult.code || !Intrinsics.areEqual(this.name, failureResult.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.code * 31) + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.code + StringDecoder.decode("") + this.name + ")";
    }
}
