package ads.exitdialog;

public interface DownloadListener2 {
    void onProgress(int percent);
    void onSuccess();
    void onFailed(int errorCode, String message);
}
