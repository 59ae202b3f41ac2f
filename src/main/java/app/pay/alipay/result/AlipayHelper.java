package app.pay.alipay.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import bolts.Task;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.analytics.events3.LogUtil;

/**
 * Alipay 工具类
 *
 */
public final class AlipayHelper {

    /**
     * 单例
     */
    public static final AlipayHelper instance = new AlipayHelper();

    /**
     * 处理支付结果并分发回调
     */
    public static final Unit handlePayResult(Function1<? super String, Unit> onFail, Function0<Unit> onSuccess,
                                             Function0<Unit> onResult, Task<Map<String, String>> task) {
        if (task.getResult().isEmpty() && onFail != null) {
            onFail.invoke(StringDecoder.decode(""));
        }
        PayResult payResult = new PayResult(task.getResult());
        String message = StringDecoder.decode("")
                + payResult;
        Unit ignoredRes = null;
        LogUtil.log(message, null, 2, null);
        String resultStatus = payResult.getResultStatus();

        if (Intrinsics.areEqual(resultStatus, StringDecoder.decode(""))) {
            if (onSuccess == null) {
                return ignoredRes;
            }
            onSuccess.invoke();
        } else if (Intrinsics.areEqual(resultStatus, StringDecoder.decode(""))) {
            if (onResult == null) {
                return ignoredRes;
            }
            onResult.invoke();
        } else {
            if (onFail == null) {
                return ignoredRes;
            }
            String status = payResult.getResultStatus();
            Intrinsics.checkNotNullExpressionValue(status,
                    StringDecoder.decode(""));
            onFail.invoke(status);
        }
        ignoredRes = Unit.INSTANCE;
        return ignoredRes;
    }

    /**
     * 同步调用支付
     *
     * @param orderInfo
     * @param activity  支付的activity
     * @return resultMap
     */
    public static final Map<String, String> payOrder(String orderInfo, Activity activity) {
        Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));

        Map<String, String> result;
        try {
            Map<String, String> params = ParamParser.parse(orderInfo);
            PayTask alipay = new PayTask(activity);
            result = alipay.payV2(orderInfo,
                    Intrinsics.areEqual(params.get(StringDecoder.decode("")),
                            StringDecoder.decode("")));
        } catch (Exception e) {
            result = MapsKt.emptyMap();
        }
        return result;
    }

    /**
     * 是否已经安装Alipay
     *
     * @param context
     * @return true:已安装
     */
    public final boolean isAlipayInstalled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        PackageManager ckManager = context.getPackageManager();
        try {
            ckManager.getPackageInfo(StringDecoder.decode(""), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 通过支付链接打开支付界面
     *
     * @param activity
     * @param orderInfo
     */
    public final void openUri(final Activity activity, String orderInfo, final Function0<Unit> onSuccess,
                              final Function1<? super String, Unit> onFail) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(""));
        String orderParams = StringDecoder.decode("")
                + orderInfo;
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(orderParams));
            activity.startActivity(intent);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (onFail != null) {
                onFail.invoke(StringDecoder.decode(""));
            }
        }
    }

    /**
     * 异步调用支付
     *
     * @param activity  Activity
     * @param orderInfo 支付参数
     * @param onSuccess 成功回调
     * @param onFail    异常回调
     * @param onResult  结果判定回调
     */
    public final void payAsync(final Activity activity, final String orderInfo, final Function0<Unit> onSuccess,
                               final Function1<? super String, Unit> onFail, final Function0<Unit> onResult) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(""));

        Task.callInBackground(() -> payOrder(orderInfo, activity))
                .continueWith(task -> handlePayResult(onFail, onSuccess, onResult, task), Task.UI_THREAD_EXECUTOR);
    }
}
