/*
 * Stateless zero-argument function whose shared INSTANCE creates a new, separate StateHolder each
 * time invoke is called.
 */
package app.camera;

import lib.common.core.util.state.StateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<StateHolder>
        implements Function0<StateHolder> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final StateHolder invoke() {
        return new StateHolder();
    }
}
