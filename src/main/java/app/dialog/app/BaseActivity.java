package app.dialog.app;

/** What a WeChat pay waits on: the pay entry (app.pay.wxapi.WxApiHelper) answers success or a result code. */
public interface BaseActivity {
    void onResult(String code);

    void onSuccess();
}
