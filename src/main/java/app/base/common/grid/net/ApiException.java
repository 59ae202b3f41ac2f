package app.base.common.grid.net;

/**
 * A request to the template server failed.
 */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

}
