package app.net.client;

public interface ProgressListener {
    void onProgress(String nodeId, long downloaded, long total);
}
