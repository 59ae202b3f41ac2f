package app.camera;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.base.common.StringDecoder;
import app.base.core.common.error.LoadException;

/**
 * Loads the frame groups on the IO dispatcher and updates the loading view state.
 */
public final class LoadFramesBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final LoadingView loadingView;
    public int label;
    public final FrameSelectorView view;
    public final int index;

    public LoadFramesBlock(LoadingView loadingView, FrameSelectorView view, int i, Continuation<? super LoadFramesBlock> continuation) {
        super(2, (Continuation) continuation);
        this.loadingView = loadingView;
        this.view = view;
        this.index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadFramesBlock(loadingView, view, index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoadFramesBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            loadingView.setLayoutState(LoadingView.State.LOADING);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            if (false) {
                throw (LoadException) null;
            }
            if (i == 0) {
                CoroutineDispatcher io = Dispatchers.getIO();
                FetchGroupsBlock fetchBlock = new FetchGroupsBlock(null);
                label = 1;
                obj = BuildersKt.withContext(io, fetchBlock, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            Map it = (Map) obj;
            if (it.isEmpty()) {
                loadingView.setLayoutState(LoadingView.State.EMPTY);
            } else {
                loadingView.setLayoutState(LoadingView.State.CONTENT);
                FrameSelectorView.applyGroups(view, it, index);
            }
        } catch (LoadException e) {
            loadingView.setLayoutState(LoadingView.State.ERROR);
        }
        return Unit.INSTANCE;
    }
}
