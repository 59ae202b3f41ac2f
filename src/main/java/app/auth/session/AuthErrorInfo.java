package app.auth.session;

import app.base.common.StringDecoder;

public class AuthErrorInfo {
    public String extra;
    public int code;
    public String message;

    public AuthErrorInfo(int errorCode, String errorMessage, String errorExtra) {
        message = errorMessage;
        code = errorCode;
        extra = errorExtra;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + code + StringDecoder.decode("") + message +
                StringDecoder.decode("") + extra;
    }
}
