package app.age.core.common.data.transfer.core.style;

public interface TransferResultListener {
    void onStart();

    void onResult(String result, int code, String message);

    void onEvent(String event);
}
