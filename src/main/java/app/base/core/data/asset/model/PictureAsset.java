package app.base.core.data.asset.model;

/**
 * A loaded picture asset: its bytes and how to decode them.
 */
public final class PictureAsset {
    public final byte[] bytes;
    public final AssetConfig config;

    public PictureAsset(byte[] bytes, AssetConfig config) {
        this.bytes = bytes;
        this.config = config;
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final AssetConfig getConfig() {
        return config;
    }
}
