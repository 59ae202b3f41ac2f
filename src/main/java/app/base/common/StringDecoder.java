package app.base.common;

import app.DefaultSource.common.core.crypto.Companion;

public final class StringDecoder {
    public static final Companion decoder = new Companion();

    public static String decode(String s) {
        return decoder.decrypt(s, "aj9Um");
    }
}
