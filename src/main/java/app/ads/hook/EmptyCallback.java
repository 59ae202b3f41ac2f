/*
 * Stateless one-argument Kotlin function that accepts an AdIdentity and ignores it, returning
 * Unit, shared through the single INSTANCE field.
 */
package app.ads.hook;

import ads.core.model.AdIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AdIdentity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdIdentity adIdentity) {
    }
}
