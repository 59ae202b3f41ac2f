package app.camera;

import lib.common.core.util.state.StateHolder;

import runtime.jvm.functions.NoArgFunction;
import runtime.jvm.internal.LambdaBase;

/**
 * Supplies a new StateHolder on each call.
 */
public final class InstanceFactory extends LambdaBase<StateHolder>
        implements NoArgFunction<StateHolder> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final StateHolder invoke() {
        // No state is shared between calls.
        return new StateHolder();
    }
}
