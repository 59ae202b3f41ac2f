package app.net.util;

import app.base.common.StringDecoder;

/**
 * The codec of a request's body under its key, and the content type that names it. Its transforms are not in
 * the tree: the body goes out as given.
 */
public final class ContentDecoder {

    private ContentDecoder() {
    }

    public static ContentDecoder forKey(String key) {
        return new ContentDecoder();
    }

    public static String getContentType() {
        return StringDecoder.decode("");
    }

    public byte[] encrypt(byte[] plain) {
        return plain;
    }

    /** The reverse of encrypt, for a reply coded under the key (net/jalvovia's HttpClient): given back as it is. */
    public byte[] decode(byte[] coded) {
        return coded;
    }
}
