package app.download.network;

/**
 * The request-body codec of NetworkManager (types 1 and 2 mark/reset or code the body). Its transforms
 * are not in the tree: the body it gives back is the one it was given.
 */
public final class BodyCodec {
    private final byte[] data;

    public BodyCodec(byte[] data) {
        this.data = data;
    }

    public void mark() {
    }

    public void reset() {
    }

    public void code(int shift, int key) {
    }

    public byte[] data() {
        return data;
    }
}
