package app.crash;

/** A crash report packed: the zip's bytes and its meta entry. */
public class ZipResult {
    public final byte[] archive;
    public final byte[] meta;

    public ZipResult(byte[] archive, byte[] meta) {
        this.archive = archive;
        this.meta = meta;
    }
}
