package app.common.base.util;

import app.base.common.StringDecoder;

/**
 * The app's hidden strings, read through {@link StringDecoder}.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String s) {
        return StringDecoder.decode(s);
    }
}
