/*
 * Wraps one page load from SyncRepository as a suspend lambda so that a caller can run it under
 * withContext on a chosen dispatcher. create copies the captured val$timeoutMillis into a fresh
 * instance. invoke builds that instance and runs its invokeSuspend, which returns the repository's
 * page result directly.
 */
package app.player.media.internal.sync.task.presenter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.ResultKt;

import app.base.common.StringDecoder;
import app.player.media.internal.model.base.MediaItem;
import app.net.client.PageResult;
import app.player.media.internal.sync.repository.SyncRepository;

public final class PageLoadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PageResult<MediaItem>>, Object> {
    public final long val$timeoutMillis;
    public int label;

    public PageLoadLambda(long j, Continuation<? super PageLoadLambda> completion) {
        super(2, (Continuation) completion);
        this.val$timeoutMillis = j;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PageLoadLambda pageLoadLambda = new PageLoadLambda(this.val$timeoutMillis, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) pageLoadLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super PageResult<MediaItem>> completion) {
        return ((PageLoadLambda) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The call passes no continuation, so the page result is returned at once and label
            // never advances. Mask 2 leaves the second parameter at its default.
            return SyncRepository.loadPage$default(SyncRepository.INSTANCE, this.val$timeoutMillis, null, 2, null);
        }
        // Any label other than 0 means the body was resumed although it never suspends, so it
        // fails here.
        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
}
