package app.base.sdk.common.cloud.model;

/**
 * The modes of the cloud model (written: the tree names only the default one).
 */
public final class BitmapCallback {
    private BitmapCallback() {
    }

    public enum Mode {
        DEFAULT
    }
}
