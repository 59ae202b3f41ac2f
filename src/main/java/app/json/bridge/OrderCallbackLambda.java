package app.json.bridge;

import DefaultSource.jvm.functions.Callback2;
import DefaultSource.jvm.internal.Lambda;

import app.goods.bind.ResponseParser;
import app.json.bridge.result.ApiResult;

public final class OrderCallbackLambda extends Lambda<ApiResult> implements Callback2<Object, ApiResult> {
    public static final OrderCallbackLambda INSTANCE = new OrderCallbackLambda();

    public OrderCallbackLambda() {
        super(1);
    }

    @Override
    public final ApiResult invoke(Object response) {
        return ResponseParser.INSTANCE.parseResponse(response);
    }
}
