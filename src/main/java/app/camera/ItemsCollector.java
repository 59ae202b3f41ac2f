/*
 * Coroutine body that fetches items through ProtocolHelper for the page source held in a shared
 * integer holder. invoke builds a fresh instance via create and runs invokeSuspend once with Unit,
 * returning the fetch result directly.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.core.StringDecoder2;
import app.base.common.core.data.remote.api.ProtocolHelper;
import app.net.client.PageResult;
import app.base.common.core.network.ApiResponse;

public final class ItemsCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResponse<PageResult>>, Object> {
    public int label;
    /**
     * Shared mutable holder whose element is read only when the body runs, so changes made before
     * then are seen.
     */
    public final Ref.IntRef val$pageSource;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCoroutineSuspended();
            // The body has no suspension points, so only label 0 is valid and any other state is
            // rejected.
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            // Rethrows a failure carried in the incoming result before any fetch starts.
            ResultKt.throwOnFailure(obj);
            // Only the page source is passed from this instance; every other argument is a fixed
            // constant.
            return ProtocolHelper.fetchItems(ProtocolHelper.INSTANCE, val$pageSource.element, 0L, 0, false, 14, null);
        } catch (Throwable th) {
            // Throwables, checked ones included, pass through unchanged via the unchecked cast in
            // rethrow.
            throw rethrow(th);
        }
    }
    public ItemsCollector(Ref.IntRef pageSource, Continuation<? super ItemsCollector> continuation) {
        super(2, (Continuation<Object>) continuation);
        val$pageSource = pageSource;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance sharing the same holder, so label starts at 0 every time.
        return (Continuation<Unit>) (Continuation) new ItemsCollector(val$pageSource, (Continuation) continuation);
    }
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiResponse<PageResult>> continuation) {
        return ((ItemsCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
