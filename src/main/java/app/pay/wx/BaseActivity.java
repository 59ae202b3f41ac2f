package app.pay.wx;

public interface BaseActivity {
    void onError();
    void onResult(String payResult);

    void onSuccess();
}
