package app.base.sdk.common.cloud.model;

/**
 * The modes of the cloud model (written: the tree names only the default one).
 */
public final class CloudModelModes {
    private CloudModelModes() {
    }

    public enum Mode {
        DEFAULT
    }
}
