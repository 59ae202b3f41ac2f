package app.net.client;

/** A failed request of the API client: a negative code for a local failure (no network, no body, bad JSON …), else the server's code. */
public class ApiException extends Exception {
    public final int code;

    public ApiException(String message) {
        this(-1, message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
