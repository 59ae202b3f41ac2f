package app.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PluginHolderFactory
extends Lambda<CoroutineScope>
implements Function0<CoroutineScope> {
    public static final PluginHolderFactory INSTANCE = new PluginHolderFactory();

    public PluginHolderFactory() {
        super(0);
    }

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }
}
