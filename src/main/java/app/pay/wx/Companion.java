package app.pay.wx;

import DefaultSource.runtime.ContextProvider.Preconditions2;

import app.base.common.StringDecoder;

public final class Companion {

    public static final Companion INSTANCE = new Companion();

    public static String apiKey = "";

    public final void setApiKey(String apiKey) {
        Preconditions2.checkNotNull(apiKey, StringDecoder.decode(""));
        this.apiKey = apiKey;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final void validateAppId(String appId) {
        Preconditions2.checkNotNull(appId, StringDecoder.decode(""));
    }
    public final void validatePrepayId(String prepayId) {
        Preconditions2.checkNotNull(prepayId, StringDecoder.decode(""));
    }
}
