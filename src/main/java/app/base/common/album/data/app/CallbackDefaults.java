package app.base.common.album.data.app;

import app.download.common.FileDownloadTask;

/**
 * What a {@link MaterialDownloadCallback} does by default: a called-off download needs nothing done.
 */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    public static void onCancel(MaterialDownloadCallback callback, FileDownloadTask task) {
    }
}
