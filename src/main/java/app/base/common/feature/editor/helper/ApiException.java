package app.base.common.feature.editor.helper;

/**
 * Receives start, progress percentage and error-code callbacks.
 */
public interface ApiException {

    void onError(int errorCode);

    void onProgress(int percent);

    void onStart();
}
