package app.net.client;

public interface FileDownloadCallback {
    void onStatus(int code);

    void onSuccess();

    void onFailed(int code, String message);
}
