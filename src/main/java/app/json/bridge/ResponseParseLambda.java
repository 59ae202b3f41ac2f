package app.json.bridge;

import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import DefaultSource.jvm.functions.Callback2;
import DefaultSource.jvm.internal.Lambda;

import app.goods.bind.ResponseParser;

public final class ResponseParseLambda extends Lambda<ReturnPageData<VipOrder>> implements Callback2<Object, ReturnPageData<VipOrder>> {
    public static final ResponseParseLambda INSTANCE = new ResponseParseLambda();

    public ResponseParseLambda() {
        super(1);
    }

    @Override
    public final ReturnPageData<VipOrder> invoke(Object response) {
        return ResponseParser.INSTANCE.parsePageData(response);
    }
}
