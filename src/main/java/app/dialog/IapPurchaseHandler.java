package app.dialog;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.config.AppRegionState;
import app.barrage.cache.BarrageRepository;
import app.analytics.events3.LogUtil;
import app.analytics.events2.DefaultSource.PurchaseEventBuilder;
import app.analytics.events2.DefaultSource.PurchaseReportBuilder;
import app.cache.model4.GoodsSkuItem;
import app.base.common.StringDecoder;

public final class IapPurchaseHandler extends Lambda
        implements Function2 {

    public final String orderId;
    public final IAPCommonApi.IAPCallback callback;
    public final long startMillis;
    public final Function1<Boolean, Unit> resultCallback;

    public IapPurchaseHandler(String orderId,
            IAPCommonApi.IAPCallback callback,
            long startMillis,
            Function1<? super Boolean, Unit> resultCallback) {
        super(2);
        this.orderId = orderId;
        this.callback = callback;
        this.startMillis = startMillis;
        this.resultCallback = (Function1<Boolean, Unit>) (Function1<?, ?>) resultCallback;
    }

    public final void handleResult(int code, String receiptJson) {
        Intrinsics.checkNotNullParameter(receiptJson, StringDecoder.decode(""));
        HashMap<String, Object> resultMap = new HashMap<>();
        LogUtil.log(StringDecoder.decode("") + receiptJson,
                StringDecoder.decode(""));
        LogUtil.log(StringDecoder.decode("") + orderId,
                StringDecoder.decode(""));
        resultMap.put(StringDecoder.decode(""), receiptJson);
        resultMap.put(StringDecoder.decode(""), orderId);
        callback.onResult(IAPResult.success(resultMap));

        StringBuilder skuBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();

        Iterable items = BarrageRepository.instance.getItems();
        int index = 0;
        if (items != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                int i = index + 1;
                if (index < 0) {
                    // always throws
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GoodsSkuItem item = (GoodsSkuItem) iterator.next();
                if (index != 0) {
                    skuBuilder.append(StringDecoder.decode(""));
                    nameBuilder.append(StringDecoder.decode(""));
                }
                skuBuilder.append(item.getSkuCode());
                nameBuilder.append(item.getSkuName());
                index = i;
            }
        }
        LogUtil.log(StringDecoder.decode("") + skuBuilder,
                StringDecoder.decode(""));
        LogUtil.log(StringDecoder.decode("") + nameBuilder,
                StringDecoder.decode(""));

        long duration = code == 1 ? 0L : System.currentTimeMillis() - startMillis;
        PurchaseEventBuilder panel = new PurchaseEventBuilder();
        panel.setEventId(StringDecoder.decode(""));
        panel.setDuration(duration);
        panel.setItemId(orderId);
        panel.setSkuList(skuBuilder.toString());
        panel.setStatus(StringDecoder.decode(""));
        panel.setExtra(nameBuilder.toString());
        panel.build().report();

        resultCallback.invoke(Boolean.TRUE);

        String region = AppRegionState.instance.getRegion();
        String countryStr = (region.length() == 0 ? 1 : 0) != 0
                ? StringDecoder.decode("")
                : region;
        PurchaseReportBuilder reporter = new PurchaseReportBuilder();
        reporter.setEventName(StringDecoder.decode(""));
        reporter.setRegion(countryStr);
        reporter.setOrderId(orderId);
        reporter.setDetail(nameBuilder.toString());
        reporter.build().report();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        handleResult(((Number) p1).intValue(), (String) p2);
        return Unit.INSTANCE;
    }
}
