package app.camera;

import async.core.ScopeFactory;
import async.core.TaskScope;

import runtime.jvm.functions.NoArgFunction;
import runtime.jvm.internal.LambdaBase;

/**
 * Supplies a new task scope each time it is called.
 */
public final class ConfigFactory extends LambdaBase<TaskScope>
        implements NoArgFunction<TaskScope> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public final TaskScope invoke() {
        // Each call returns a separate scope.
        return ScopeFactory.createScope();
    }
}
