package app.base.common.text;

import app.base.common.StringDecoder;

/** The hidden strings of the native ad renderer: StringDecoder's under another name (written: the tree names it). */
public final class JsonDeser {
    public static String decode(String s) {
        return StringDecoder.decode(s);
    }
}
