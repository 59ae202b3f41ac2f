package app.barrage.core.pay.wx;

/**
 * The WeChat pay's answer callback (app.pay.wx.WxPayCallback, which WxPay.pay keeps for WxApiHelper)
 * under the VIP purchase's names: a paid answer is its onSuccess (retry: the order is asked for
 * again), a cancel or an error code its onResult.
 */
public interface PayResultListener extends app.pay.wx.WxPayCallback {
    void retry();

    @Override
    default void onSuccess() {
        retry();
    }

    @Override
    default void onError() {
    }
}
