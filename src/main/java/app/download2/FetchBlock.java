/*
 * Coroutine block that loadTasks runs through withContext on Dispatchers.IO to fetch photo entries
 * grouped by key. It runs once from label 0 and returns whatever PhotoRepository.execute gives for
 * PhotoEntryStore, which loadTasks casts to a map from string keys to lists of PhotoEntry.
 */
package app.download2;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;
import app.cache.model3.PhotoEntry;
import app.core.common.lib.remote.api.photo.PhotoEntryStore;
import app.core.common.lib.remote.api.photo.PhotoRepository;

public final class FetchBlock extends SuspendLambda implements Function2 {
    public int label;

    public FetchBlock(Continuation<? super FetchBlock> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchBlock((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return this.invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, ? extends List<PhotoEntry>>> completion) {
        return ((FetchBlock) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            ResultKt.throwOnFailure(result);
            // loadTasks shows the empty state when this returns null or an empty map, and also
            // when execute throws, since that exception reaches its failure branch.
            return PhotoRepository.INSTANCE.execute(PhotoEntryStore.INSTANCE);
        }
    }
}
