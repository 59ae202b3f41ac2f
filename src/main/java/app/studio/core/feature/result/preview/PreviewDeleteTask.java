package app.studio.core.feature.result.preview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The preview page's save work, off the main thread: copies every picture and gives the new paths. */
public final class PreviewDeleteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final ResultPreviewPagerFragment fragment;

    public PreviewDeleteTask(ResultPreviewPagerFragment fragment, Continuation<? super PreviewDeleteTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ResultPreviewPagerFragment.getLabelPaths(fragment);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PreviewDeleteTask(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> completion) {
        return ((PreviewDeleteTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
