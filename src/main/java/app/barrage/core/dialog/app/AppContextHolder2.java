package app.barrage.core.dialog.app;

/**
 * The WeChat pay's start callback (app.pay.wx.AppContextHolder2, which WxPay.pay takes) under the VIP
 * purchase's names: WeChat not installed is its onSuccess, a failed start its onFailure.
 */
public interface AppContextHolder2 extends app.pay.wx.AppContextHolder2 {
    void onWxNotInstalled();

    void onNetError();

    @Override
    default void onSuccess() {
        onWxNotInstalled();
    }

    @Override
    default void onFailure() {
        onNetError();
    }
}
