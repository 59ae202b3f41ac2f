/*
 * Callbacks for a task's start, its integer progress and an integer error code.
 */
package app.base.common.feature.editor.helper;

public interface TaskProgressListener {

    void onError(int errorCode);

    void onProgress(int percent);

    void onStart();
}
