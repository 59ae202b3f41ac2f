package app.task.base.core;

/**
 * Why a download did not finish: an HTTP status or -1 for a local fault, and its message.
 */
public class DownloadError {
    public final int code;
    public final String message;

    public DownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
