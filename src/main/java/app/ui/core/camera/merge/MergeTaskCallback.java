package app.ui.core.camera.merge;

public interface MergeTaskCallback {

    void onResult(String url);

    void onError();

    void onProgress(String step);

}
