package app.cache.dl.event.metrics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectListScopeProvider extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {

    public static final SubjectListScopeProvider INSTANCE = new SubjectListScopeProvider();

    public SubjectListScopeProvider() { super(0); }

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }
}
