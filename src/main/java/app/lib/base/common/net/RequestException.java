package app.lib.base.common.net;

/** A request to the app's server that failed, with the message to show. */
public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
