package app.preview.core.data.source.model;

/**
 * A loaded picture: its data and the orientation it is stored in.
 */
public final class LoadedPicture {
    public final byte[] bytes;
    public final PictureOrientation analytics;

    public LoadedPicture(byte[] bytes, PictureOrientation analytics) {
        this.bytes = bytes;
        this.analytics = analytics;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public PictureOrientation getAnalytics() {
        return analytics;
    }
}
