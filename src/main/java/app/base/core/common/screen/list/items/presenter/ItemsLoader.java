package app.base.core.common.screen.list.items.presenter;

import app.base.core.common.StringDecoder2;
import app.base.core.common.screen.list.items.ListItem;
import app.base.core.common.screen.list.items.model.ListModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ItemsLoader extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super ListItem>, Object> {
    public int label;
    public final AppContextHolder2 val$holder;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                ListModel model = AppContextHolder2.getHolder(this.val$holder);
                if (model != null) {
                    this.label = 1;
                    $result = model.loadNext(this);
                    if ($result == suspended) {
                        return suspended;
                    }
                    break;
                }

                return null;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(""));
        }

        return (ListItem) $result;
    }

    public ItemsLoader(AppContextHolder2 holder,
            Continuation<? super ItemsLoader> completion) {
        super(2, (Continuation) completion);
        val$holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ItemsLoader loader = new ItemsLoader(val$holder, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ListItem> completion) {
        return ((ItemsLoader) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
