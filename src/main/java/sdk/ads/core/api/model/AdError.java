package sdk.ads.core.api.model;

/**
 * Why an ad could not be had: a code and a message.
 */
public class AdError {
    public static final int NO_FILL = 1;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
