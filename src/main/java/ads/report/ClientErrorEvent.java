package ads.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

/**
 * Event carrying an optional message, reported under the fixed code 1001; equality and hash depend
 * only on the message.
 */
public final class ClientErrorEvent implements EventOutcome {

    public final String message;

    public ClientErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public String getName() {
        return this.message;
    }

    // Bit 0 of mask set means the message was left out and defaults to null.
    public ClientErrorEvent(String message, int mask, DefaultConstructorMarker constructorMarker) {
        // Any other bits of mask are ignored, and the marker argument is never read.
        this((mask & 1) != 0 ? null : message);
    }

    public ClientErrorEvent() {
        // Passing mask 1 forces the message to null.
        this(null, 1, null);
    }

    @Override
    public int code() {
        return 1001;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientErrorEvent)) {
            return false;
        }
        ClientErrorEvent bitmapChecker = (ClientErrorEvent) obj;

        // Two instances with null messages are equal.
        if (!Intrinsics.areEqual(this.message, bitmapChecker.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0, matching equals.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("JwtQOQgFPlYGBQ4dETEIFQtQOR5c") + this.message + ")";
    }
}
