package app.callback2;

public interface IntProgressListener {
    void onProgress(int progress);
}
