/*
 * Supplies a new main-dispatcher CoroutineScope from MainScope() on each call, through one shared
 * stateless instance; the zero passed to the superclass is the function's arity.
 */
package app.core.common.base.feed.template.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class BaseEditorFragment$11 extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {
    public static final BaseEditorFragment$11 INSTANCE = new BaseEditorFragment$11();

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }

    public BaseEditorFragment$11() {
        super(0);
    }
}
