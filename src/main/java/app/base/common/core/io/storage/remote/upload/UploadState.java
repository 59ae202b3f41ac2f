package app.base.common.core.io.storage.remote.upload;

/**
 * The state of an upload.
 */
public enum UploadState {
    DEFAULT,
    UPLOADING,
    DONE,
    FAILED
}
