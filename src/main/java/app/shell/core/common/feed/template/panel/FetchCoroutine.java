package app.shell.core.common.feed.template.panel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;
import app.net.client.PageResult;
import app.shell.core.common.feed.template.api.FeedApi;
import app.shell.core.common.model.entity.bean.item.FeedItem;

public final class FetchCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super PageResult<FeedItem>>, Object> {
    public int label;
    public final long fromId;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
            return FeedApi.fetchPage$default(FeedApi.INSTANCE, this.fromId, 0, 2, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FetchCoroutine(long fromId, Continuation<? super FetchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fromId = fromId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new FetchCoroutine(this.fromId, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super PageResult<FeedItem>> completion) {
        return ((FetchCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
