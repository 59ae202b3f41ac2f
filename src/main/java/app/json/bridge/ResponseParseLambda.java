package app.json.bridge;

import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.goods.bind.ResponseParser;

public final class ResponseParseLambda extends Lambda<ReturnPageData<VipOrder>> implements Function1<Object, ReturnPageData<VipOrder>> {
    public static final ResponseParseLambda INSTANCE = new ResponseParseLambda();

    public ResponseParseLambda() {
        super(1);
    }

    @Override
    public final ReturnPageData<VipOrder> invoke(Object response) {
        return ResponseParser.INSTANCE.parseVipOrderPage(response);
    }
}
