package app.pay.wx;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class WxPayConfig {

    public static final WxPayConfig INSTANCE = new WxPayConfig();

    public static String apiKey = "";

    public final void setApiKey(String apiKey) {
        Intrinsics.checkNotNull(apiKey, StringDecoder.decode(""));
        this.apiKey = apiKey;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final void validateAppId(String appId) {
        Intrinsics.checkNotNull(appId, StringDecoder.decode(""));
    }
    public final void validatePrepayId(String prepayId) {
        Intrinsics.checkNotNull(prepayId, StringDecoder.decode(""));
    }
}
