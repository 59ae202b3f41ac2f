package ads.exitdialog;

public interface FileDownloadListener {
    void onProgress(int percent);
    void onSuccess();
    void onFailed(int errorCode, String message);
}
