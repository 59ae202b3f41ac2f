/*
 * Suspendable block that AlbumListPresenter's refresh runs inside withContext on the IO
 * dispatcher. It calls AlbumRepository's loadAlbums with the stored force flag and returns that
 * result directly as its value. It has no suspension point of its own and only one state, so any
 * resume after the first is rejected.
 */
package app.photo.core.album.list.gallery;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.data.source.local.album.repository.AlbumItem;
import app.data.source.local.album.repository.AlbumRepository;
import app.base.common.StringDecoder;

public final class RefreshContinuation extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super LinkedHashMap<Integer, AlbumItem>>, Object> {
    /**
     * Never advanced from 0, which is why the only valid entry is the first one.
     */
    public int label;
    public final boolean force;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(result);
        // Anything loadAlbums throws, such as an ApiException, propagates out of withContext to
        // the caller's catch blocks.
        return AlbumRepository.INSTANCE.loadAlbums(force);
    }

    public RefreshContinuation(boolean force,
            Continuation<? super RefreshContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.force = force;
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> continuation) {
        // Copies force into a fresh instance bound to the given continuation, so each invocation
        // starts with its own label at 0.
        return (Continuation<Unit>) (Continuation) new RefreshContinuation(force,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope,
            Continuation<? super LinkedHashMap<Integer, AlbumItem>> continuation) {
        return ((RefreshContinuation) (Object) create(scope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
