package app.base.common.core.io.storage.remote.upload;

/**
 * The state of an upload.
 */
public enum BitmapChecker {
    DEFAULT,
    UPLOADING,
    DONE,
    FAILED
}
