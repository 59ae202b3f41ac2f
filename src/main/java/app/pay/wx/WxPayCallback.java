package app.pay.wx;

public interface WxPayCallback {
    void onError();
    void onResult(String payResult);

    void onSuccess();
}
