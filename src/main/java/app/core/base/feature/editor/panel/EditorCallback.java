package app.core.base.feature.editor.panel;

/** The editor page's host: the saved picture (its path and the result's path), or cancelled. */
public interface EditorCallback {
    void onResultReady(String path, String resultPath);

    void onCancel();
}
