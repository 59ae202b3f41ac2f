package app.account.login.impl.error;

/** A failed account request: its code and message (the account part wraps it as AuthFailure). */
public class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
