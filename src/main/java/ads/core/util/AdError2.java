package ads.core.util;

/**
 * An error of the ad mediation: its code and message (from AdErrorCode), and for a network's error the
 * network's own code and message.
 */
public class AdError2 {
    public final String code;
    public final String message;
    public final String sourceCode;
    public final String sourceMessage;

    public AdError2(String code, String message) {
        this(code, message, null, null);
    }

    public AdError2(String code, String message, String sourceCode, String sourceMessage) {
        this.code = code;
        this.message = message;
        this.sourceCode = sourceCode;
        this.sourceMessage = sourceMessage;
    }

    @Override
    public String toString() {
        return sourceCode == null ? code + ":" + message : code + ":" + message + "(" + sourceCode + ":" + sourceMessage + ")";
    }
}
