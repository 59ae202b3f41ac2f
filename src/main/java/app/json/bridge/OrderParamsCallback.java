package app.json.bridge;

import com.brilaria.norvavio.bean.VipOrder;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder2;

public final class OrderParamsCallback extends Lambda implements Function1 {
    public final long $timestamp;
    public final String $signedParams;
    public final String $userId;
    public final VipOrder $order;
    public final String $tradePwd;
    public final String $virtualBalance;
    public final String $visitor;
    public final int $sensitive;
    public final String $serialNo;

    public OrderParamsCallback(long timestamp, String signedParams, String userId, VipOrder order, String tradePwd, String virtualBalance, String visitor, int sensitive, String serialNo) {
        super(1);
        this.$timestamp = timestamp;
        this.$signedParams = signedParams;
        this.$userId = userId;
        this.$order = order;
        this.$tradePwd = tradePwd;
        this.$virtualBalance = virtualBalance;
        this.$visitor = visitor;
        this.$sensitive = sensitive;
        this.$serialNo = serialNo;
    }

    @Override
    public Object invoke(Object body) {
        invoke2((JSONObject) body);
        return Unit.INSTANCE;
    }

    public final void invoke2(JSONObject body) {
        try {
            body.put(StringDecoder2.decode(""), this.$timestamp);
            body.put(StringDecoder2.decode(""), this.$signedParams);
            body.put(StringDecoder2.decode(""), this.$userId);
            body.put(StringDecoder2.decode(""), this.$order.getChannelId());
            body.put(StringDecoder2.decode(""), this.$order.getOrderId());
            body.put(StringDecoder2.decode(""), this.$tradePwd);
            body.put(StringDecoder2.decode(""), this.$virtualBalance);
            body.put(StringDecoder2.decode(""), this.$visitor);
            body.put(StringDecoder2.decode(""), this.$sensitive);
            body.put(StringDecoder2.decode(""), 6);
            body.put(StringDecoder2.decode(""), this.$serialNo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
