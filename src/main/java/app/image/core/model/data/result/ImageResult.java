package app.image.core.model.data.result;

/**
 * A downloaded picture: its bytes and, when it has one, its decoder.
 */
public final class ImageResult {
    public final byte[] bytes;
    public final FrameDecoder decoder;

    public ImageResult(byte[] bytes, FrameDecoder decoder) {
        this.bytes = bytes;
        this.decoder = decoder;
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final FrameDecoder getDecoder() {
        return decoder;
    }
}
