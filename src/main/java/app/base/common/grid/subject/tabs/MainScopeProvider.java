/*
 * Supplies a new MainScope each time it is invoked; BaseActivity wraps the shared INSTANCE in a
 * Lazy and wraps it again after cancelling the scope.
 */
package app.base.common.grid.subject.tabs;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainScopeProvider extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {
    public static final MainScopeProvider INSTANCE = new MainScopeProvider();

    public MainScopeProvider() {
        super(0);
    }

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }
}
