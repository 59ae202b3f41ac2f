package app.preview.core.data.source.model;

/**
 * A loaded picture: its data and the orientation it is stored in.
 */
public final class BitmapChecker {
    public final byte[] bytes;
    public final Analytics analytics;

    public BitmapChecker(byte[] bytes, Analytics analytics) {
        this.bytes = bytes;
        this.analytics = analytics;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
