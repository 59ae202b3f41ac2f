package app.account.core.promo;

import app.base.common.StringDecoder;

/**
 * The promo pages' hidden strings, read through {@link StringDecoder}.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static String decode(String s) {
        return StringDecoder.decode(s);
    }
}
