package app.dialog.app;

/** Holds the callback of the WeChat pay under way, which the pay entry (app.pay.wxapi.WxApiHelper) answers. */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public BaseActivity callback;

    public final BaseActivity getCallback() {
        return callback;
    }
}
