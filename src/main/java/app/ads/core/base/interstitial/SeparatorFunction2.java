/*
 * Kotlin one-argument function that returns StringDecoder's result for one fixed string whatever
 * integer it receives; INSTANCE is the shared object.
 */
package app.ads.core.base.interstitial;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;

public final class SeparatorFunction2 extends Lambda implements Function1 {
    public static final SeparatorFunction2 INSTANCE = new SeparatorFunction2();

    @Override
    public Object invoke(Object o) {
        return getSeparator(((Number) o).intValue());
    }

    public final CharSequence getSeparator(int i) {
        return StringDecoder.decode("XQ==");
    }

    public SeparatorFunction2() {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
    }
}
