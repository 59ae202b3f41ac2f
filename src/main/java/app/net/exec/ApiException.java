package app.net.exec;

import app.base.common.StringDecoder;

import ads.core.util.AdErrorCode;

public class ApiException extends Throwable {

    public static final String KEY_3 = StringDecoder.decode("");
    public static final String KEY_4 = StringDecoder.decode("");
    public static final String KEY_0 = StringDecoder.decode("");
    public static final String KEY_1 = StringDecoder.decode("");
    public static final String KEY_2 = StringDecoder.decode("");
    public static final String KEY_7 = StringDecoder.decode("");
    public static final String KEY_8 = StringDecoder.decode("");
    public static final String KEY_9 = StringDecoder.decode("");
    public static final String KEY_10 = StringDecoder.decode("");
    public static final String KEY_6 = StringDecoder.decode("");
    public static final String KEY_5 = StringDecoder.decode("");
    public static final String KEY_11 = StringDecoder.decode("");
    public static final String KEY_12 = StringDecoder.decode("");
    public static final String KEY_13 = StringDecoder.decode("");
    public static final String KEY_16 = StringDecoder.decode("");
    public static final String KEY_15 = StringDecoder.decode("");
    public static final String KEY_18 = StringDecoder.decode("");
    public static final String KEY_14 = StringDecoder.decode("");
    public static final String KEY_17 = StringDecoder.decode("");

    public String code;
    public String message;
    public static String prefix;

    public ApiException(String code) {
        this(code, "");
    }

    public ApiException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return prefix + StringDecoder.decode("") + code + StringDecoder.decode("") + message + StringDecoder.decode("");
    }

    public AdErrorCode resolveCode() {
        if (code.equals(KEY_0)) {
            return AdErrorCode.ERROR_0;
        } else if (code.equals(KEY_1)) {
            return AdErrorCode.ERROR_1;
        } else if (code.equals(KEY_2)) {
            return AdErrorCode.ERROR_2;
        } else if (code.equals(KEY_3)) {
            return AdErrorCode.ERROR_3;
        } else if (code.equals(KEY_4)) {
            return AdErrorCode.ERROR_4;
        } else if (code.equals(KEY_5)) {
            return AdErrorCode.ERROR_5;
        } else if (code.equals(KEY_6)) {
            return AdErrorCode.ERROR_6;
        } else if (code.equals(KEY_7)) {
            return AdErrorCode.ERROR_7;
        } else if (code.equals(KEY_8)) {
            return AdErrorCode.ERROR_8;
        } else if (code.equals(KEY_9)) {
            return AdErrorCode.ERROR_9;
        } else if (code.equals(KEY_10)) {
            return AdErrorCode.ERROR_10;
        } else if (code.equals(KEY_11)) {
            return AdErrorCode.ERROR_11;
        } else if (code.equals(KEY_12)) {
            return AdErrorCode.ERROR_12;
        } else if (code.equals(KEY_13)) {
            return AdErrorCode.ERROR_13;
        } else if (code.equals(KEY_14)) {
            return AdErrorCode.ERROR_14;
        } else if (code.equals(KEY_15)) {
            return AdErrorCode.ERROR_15;
        } else if (code.equals(KEY_16)) {
            return AdErrorCode.ERROR_16;
        } else if (code.equals(KEY_17)) {
            return AdErrorCode.ERROR_17;
        } else if (code.equals(KEY_18)) {
            return AdErrorCode.ERROR_18;
        } else {
            return AdErrorCode.DEFAULT_ERROR;
        }
    }
}
