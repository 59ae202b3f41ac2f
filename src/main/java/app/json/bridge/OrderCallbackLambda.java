package app.json.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.goods.bind.ResponseParser;
import app.json.bridge.result.OrderPostResult;

public final class OrderCallbackLambda extends Lambda<OrderPostResult> implements Function1<Object, OrderPostResult> {
    public static final OrderCallbackLambda INSTANCE = new OrderCallbackLambda();

    public OrderCallbackLambda() {
        super(1);
    }

    @Override
    public final OrderPostResult invoke(Object response) {
        return ResponseParser.INSTANCE.parseResponse(response);
    }
}
