package app.barrage.loader;

import android.content.Context;

import com.brilaria.norvavio.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.analytics.events3.LogUtil;
import app.barrage.core.pay.wx.PayResultListener;
import app.base.common.StringDecoder;

public final class PayFailureCallback implements PayResultListener {
    public final Function1<String, Unit> $onResult;

    public final String $orderNo;

    public final Function3<String, String, String, Unit> $retryHandler;

    public final Context $context;

    public PayFailureCallback(Function1<? super String, Unit> resultCallback, String str, Function3<? super String, ? super String, ? super String, Unit> eventBus2, Context context) {
        this.$onResult = (Function1<String, Unit>) resultCallback;
        this.$orderNo = str;
        this.$retryHandler = (Function3<String, String, String, Unit>) eventBus2;
        this.$context = context;
    }

    @Override // app.barrage.core.pay.wx.PayResultListener
    public void onResult(String code) {
        Intrinsics.checkNotNullParameter(code, StringDecoder.decode(""));
        String logStr = StringDecoder.decode("") + code;
        if (Intrinsics.areEqual(code, StringDecoder.decode(""))) {
            Function3<String, String, String, Unit> eventBus2 = this.$retryHandler;
            String str = this.$orderNo;
            String string = this.$context.getString(R.string.cm_vip_pay_cancel);
            String string2 = this.$context.getString(R.string.cm_vip_pay_cancel);
            String logx = StringDecoder.decode("");
            Intrinsics.checkNotNullExpressionValue(string2, logx);
            eventBus2.invoke(str, string, string2);
            return;
        }
        this.$retryHandler.invoke(this.$orderNo, this.$context.getString(R.string.cm_vip_net_not_ok), code);
    }

    @Override // app.barrage.core.pay.wx.PayResultListener
    public void retry() {
        String string = StringDecoder.decode("");
        String tag = StringDecoder.decode("");
        LogUtil.e(string, tag);
        this.$onResult.invoke(this.$orderNo);
    }
}
