/*
 * Stateless zero-argument function whose shared INSTANCE returns a new main-thread coroutine scope
 * on each call.
 */
package app.camera;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda<CoroutineScope>
        implements Function0<CoroutineScope> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public final CoroutineScope invoke() {
        // MainScope pairs a SupervisorJob with Dispatchers.Main, so one failing child does not
        // cancel its siblings.
        return CoroutineScopeKt.MainScope();
    }
}
