package app.goods.bind;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.config.EndpointConfig;
import app.analytics.events3.LogUtil;
import app.cache.model4.EquityRecord;
import app.cache.model4.GoodsSkuItem;
import app.barrage.cache.BarrageRepository;

import com.brilaria.norvavio.bean.GoodsExtra;

public final class BindingResolver {
    public static final String DEFAULT_KEY = StringDecoder.decode("");

    public final EquityRecord resolveGoods(String skuCode) {
        Intrinsics.checkNotNullParameter(skuCode, StringDecoder.decode(""));
        int times = 2;
        boolean matched = false;
        boolean isBindGoods = false;
        boolean isUnavailable = false;
        String bindId = (String) null;
        Iterable goods = BarrageRepository.instance.getItems();
        if (goods != null) {
            Iterator it = goods.iterator();
            while (it.hasNext()) {
                GoodsSkuItem goodsInfo = (GoodsSkuItem) it.next();
                if (Intrinsics.areEqual(goodsInfo.getSkuCode(), skuCode)) {
                    int n = goodsInfo.getStatus();
                    if (n == 3) {
                        isUnavailable = true;
                        break;
                    }
                    int n2 = goodsInfo.type;
                    if (n2 == 2) {
                        isBindGoods = true;
                    }
                    GoodsExtra extra = goodsInfo.getExtra();
                    if (Intrinsics.areEqual(extra != null ? extra.getPayMode() : null, StringDecoder.decode(""))) {
                        bindId = goodsInfo.getExtra().getBindGoodsId();
                        matched = true;
                        break;
                    }
                }
            }
        }
        boolean canBind = bindId != null && ((bindId) == null || ((CharSequence) bindId).length() > 0) && matched;
        boolean useBind = canBind && isBindGoods;
        LogUtil.d(StringDecoder.decode(""), DEFAULT_KEY);
        String reason;
        String pk = skuCode;
        if (useBind) {
            reason = StringDecoder.decode("");
            times = 4;
        } else if (canBind) {
            reason = StringDecoder.decode("");
            times = 3;
        } else if (matched) {
            reason = StringDecoder.decode("");
            bindId = skuCode;
        } else if (isUnavailable) {
            reason = StringDecoder.decode("");
            times = 5;
        } else {
            reason = StringDecoder.decode("");
            times = 1;
        }
        return new EquityRecord(pk, bindId, times, reason);
    }

    public final String selectMode(EquityRecord equityRecord) {
        Intrinsics.checkNotNullParameter(equityRecord, StringDecoder.decode(""));
        String mode;
        switch (equityRecord.getTimes()) {
            case 3:
            case 2:
                mode = EndpointConfig.DEFAULT_MODE.getTertiary();
                break;
            case 4:
                mode = EndpointConfig.DEFAULT_MODE.getSecondary();
                break;
            default:
                mode = EndpointConfig.DEFAULT_MODE.getPrimary();
        }
        return mode;
    }
}
