package app.camera;

import async.core.ScopeFactory;
import async.core.TaskScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new task scope each time it is called.
 */
public final class ConfigFactory extends Lambda<TaskScope>
        implements Function0<TaskScope> {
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
