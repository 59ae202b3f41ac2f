package app.camera.core.edit.module.category.remote.callback;

import app.camera.core.edit.module.category.error.ErrorCode;

/**
 * Told, on the main thread, the groups of a category's pictures (and whether more pages follow), or
 * why they could not be had.
 */
public interface CategoryCallback {
    void onError(ErrorCode errorCode);

    void onSuccess(Object items, boolean hasMore);
}
