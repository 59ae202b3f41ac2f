package app.json.bridge;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder2;

public final class PageParamsCallback extends Lambda implements Function1 {
    public final long $timestamp;
    public final String $signedParams;
    public final String $userId;
    public final String $token;
    public final int $page;
    public final int $pageSize;
    public final String $sign;

    public PageParamsCallback(long timestamp, String signedParams, String userId, String token, int page, int pageSize, String sign) {
        super(1);
        this.$timestamp = timestamp;
        this.$signedParams = signedParams;
        this.$userId = userId;
        this.$token = token;
        this.$page = page;
        this.$pageSize = pageSize;
        this.$sign = sign;
    }

    @Override
    public Object invoke(Object body) {
        invoke2((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void invoke2(JSONObject body) {
        try {
            body.put(StringDecoder2.decode(""), "");
            body.put(StringDecoder2.decode(""), this.$timestamp);
            body.put(StringDecoder2.decode(""), this.$signedParams);
            body.put(StringDecoder2.decode(""), this.$userId);
            body.put(StringDecoder2.decode(""), this.$token);
            body.put(StringDecoder2.decode(""), this.$page);
            body.put(StringDecoder2.decode(""), this.$pageSize);
            body.put(StringDecoder2.decode(""), this.$sign);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
