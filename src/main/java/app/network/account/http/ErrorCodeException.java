/*
 * Checked exception that carries an integer error code alongside its message.
 */
package app.network.account.http;

public class ErrorCodeException extends Exception {
    public int code;

    public ErrorCodeException(int code, String errmsg) {
        super(errmsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
