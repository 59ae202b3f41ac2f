package app.account.login.impl.error;

/** A login type that no page handles. */
public class LoginError extends Exception {
    public final int loginType;

    public LoginError(int loginType, String message) {
        super(message);
        this.loginType = loginType;
    }
}
