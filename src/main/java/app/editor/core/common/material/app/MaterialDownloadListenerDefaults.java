package app.editor.core.common.material.app;

import app.net.core.DownloadTask;

/**
 * What a download listener does by default: a cancelled download is taken as failed.
 */
public final class MaterialDownloadListenerDefaults {
    public static void onCancel(MaterialDownloadListener listener, DownloadTask task) {
        listener.onError(task);
    }
}
