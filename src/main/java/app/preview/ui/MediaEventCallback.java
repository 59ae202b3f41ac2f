package app.preview.ui;

import java.util.Map;

import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface MediaEventCallback extends LifecycleHost {
    default void onDismiss() { }

    default void onError(String message) { }

    default void onImageSelected(String path) { }

    default void onMessage(String message) { }

    default void onProgress(int progress) { }

    void onResult(String key, Map<String, String> params);

    void onFirstImageSet(String path);

    void onSecondImageSet(String path);

    void showError(String message);

    void showErrorCode(int code);

    void showHint();

    void showLoading();

    void hideLoading();
}
