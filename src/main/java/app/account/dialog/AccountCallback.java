package app.account.dialog;

public interface AccountCallback {
    void onStart();

    void onSuccess(String data);

    void onFailure(Integer code, String message);

    void onFinish();
}
