package app.download.core.network;

/** A failed JSON post: a negative code for a local failure (no network, no body, bad JSON …), else the server's code. */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
