package app.camera;

import java.util.Map;

import app.base.common.StringDecoder;
import app.editor.core.common.error.LoadException;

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

public final class MaterialLoader extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final LoadingView loadingView;
    public final SpiralSelectView spiralView;
    public final int typeValue;

    // LoadException comes from Kotlin code that declares no throws clause,
    // so each try block names it explicitly for the catch below.
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                loadingView.setLayoutState(LoadingView.SharePresenter.LOADING);

                try {
                    if (false) {
                        throw (LoadException) null;
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.मूूू();
                    GroupCollector collector = new GroupCollector(spiralView, null);
                    label = 1;
                    result = BuildersKt.withContext(dispatcher, collector, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (LoadException e) {
                    loadingView.setLayoutState(LoadingView.SharePresenter.ERROR);
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    if (false) {
                        throw (LoadException) null;
                    }
                    ResultKt.throwOnFailure(result);
                } catch (LoadException e) {
                    loadingView.setLayoutState(LoadingView.SharePresenter.ERROR);
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        try {
            if (false) {
                throw (LoadException) null;
            }
            Map map = (Map) result;
            if (map.isEmpty()) {
                loadingView.setLayoutState(LoadingView.SharePresenter.EMPTY);
                return Unit.INSTANCE;
            }

            loadingView.setLayoutState(LoadingView.SharePresenter.CONTENT);
            spiralView.populateGroups(map, typeValue);
        } catch (LoadException e) {
            loadingView.setLayoutState(LoadingView.SharePresenter.ERROR);
        }

        return Unit.INSTANCE;
    }

    public MaterialLoader(LoadingView loadingView, SpiralSelectView spiralView, int typeValue, Continuation<? super MaterialLoader> completion) {
        super(2, (Continuation) completion);
        this.loadingView = loadingView;
        this.spiralView = spiralView;
        this.typeValue = typeValue;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MaterialLoader(this.loadingView, this.spiralView, this.typeValue, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((MaterialLoader) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
