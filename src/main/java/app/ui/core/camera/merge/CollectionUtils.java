package app.ui.core.camera.merge;

public interface CollectionUtils {

    void onResult(String url);

    void onError();

    void onProgress(String step);

}
