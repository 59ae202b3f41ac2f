package com.jd.ad.sdk.model.error;

import android.text.TextUtils;

import app.base.common.StringDecoder;

public class JadErrorBuilder {

    public static final String AD_UNIT_REWARDED_VIDEO = StringDecoder.decode("");
    public static final String AD_UNIT_INTERSTITIAL = StringDecoder.decode("");
    public static final String AD_UNIT_INTERACTION = StringDecoder.decode("");
    public static final String AD_UNIT_BANNER = StringDecoder.decode("");
    public static final String AD_UNIT_FEED = StringDecoder.decode("");
    public static final String AD_UNIT_SPLASH = StringDecoder.decode("");

    public static JadError buildInitError(String adUnitType, String detailErrorMsg, int errorCode, String errorMessage) {
        String message = adUnitType + StringDecoder.decode("") + (TextUtils.isEmpty(detailErrorMsg) ? "" : " " + detailErrorMsg) + StringDecoder.decode("")
                + (TextUtils.isEmpty(errorMessage) ? StringDecoder.decode("") : errorMessage);
        return new JadError(errorCode, message);
    }

    public static JadError buildLoadCheckError(String adUnitType, String detailErrorMsg, String errorMessage) {
        String message = adUnitType + StringDecoder.decode("") + (TextUtils.isEmpty(detailErrorMsg) ? "" : " " + detailErrorMsg) + StringDecoder.decode("")
                + (TextUtils.isEmpty(errorMessage) ? StringDecoder.decode("") : errorMessage);
        return new JadError(message);
    }

    public static JadError buildLoadError(String adUnitType, String detailErrorMsg, int errorCode, String errorMessage) {
        String message = adUnitType + StringDecoder.decode("") + (TextUtils.isEmpty(detailErrorMsg) ? "" : " " + detailErrorMsg) + StringDecoder.decode("")
                + (TextUtils.isEmpty(errorMessage) ? StringDecoder.decode("") : errorMessage);
        return new JadError(errorCode, message);
    }

    public static JadError buildShowError(String adUnitType, String detailErrorMsg, int errorCode, String errorMessage) {
        String message = adUnitType + StringDecoder.decode("") + (TextUtils.isEmpty(detailErrorMsg) ? "" : " " + detailErrorMsg) + StringDecoder.decode("")
                + (TextUtils.isEmpty(errorMessage) ? StringDecoder.decode("") : errorMessage);
        return new JadError(errorCode, message);
    }

    public static JadError buildError(int errorCode, String errorMessage) {
        return new JadError(errorCode, errorMessage);
    }
}
