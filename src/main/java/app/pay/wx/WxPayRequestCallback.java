package app.pay.wx;

public interface WxPayRequestCallback {
    void onFailure();
    void onSuccess();
}
