package app.base.core.common.screen.list.items.presenter;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import app.base.core.common.StringDecoder2;
import app.base.core.common.screen.list.items.ListItem;
import app.base.core.common.screen.list.items.model.ListModel;

public final class ItemsFetcher extends SuspendLambda implements Function2 {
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
                    $result = model.fetchItems(this);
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

        return (List) $result;
    }

    public ItemsFetcher(AppContextHolder2 holder,
            Continuation<? super ItemsFetcher> completion) {
        super(2, (Continuation) completion);
        val$holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ItemsFetcher fetcher = new ItemsFetcher(val$holder, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) fetcher;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return this.invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope,
            Continuation<? super List<ListItem>> completion) {
        return ((ItemsFetcher) (Object) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
