package app.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ModelInitializer extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {
    public static final ModelInitializer INSTANCE = new ModelInitializer();

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }

    public ModelInitializer() {
        super(0);
    }
}
