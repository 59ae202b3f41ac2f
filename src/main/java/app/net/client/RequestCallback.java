package app.net.client;

public interface RequestCallback {
    void onStatus(int code);

    void onSuccess();

    void onFailed(int code, String message);
}
