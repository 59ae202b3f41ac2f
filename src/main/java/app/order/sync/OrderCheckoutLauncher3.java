/*
 * Wraps the order submission as a one-step suspend lambda. It holds the six arguments from launch,
 * and when run it calls OrderRepository.INSTANCE.submit with them and returns that result as a
 * LibraryEntry. It has no suspension point of its own, so invokeSuspend does all its work in a
 * single call. create copies the held fields into a fresh instance bound to a new completion, and
 * invoke runs that copy from the start.
 */
package app.order.sync;

import com.brilaria.norvavio.bean.VipOrder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;
import app.camera.util.LibraryEntry;
import app.base.core.common.data.OrderRepository;

public final class OrderCheckoutLauncher3 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LibraryEntry>, Object> {
    /**
     * This class never assigns label, so it stays at 0.
     */
    public int label;
    public final VipOrder order;
    public final String orderId;
    public final String payload;
    public final int payloadLength;
    public final String productId;
    public final String scene;

    public OrderCheckoutLauncher3(VipOrder order, String orderId, String productId, String payload, int payloadLength, String scene, Continuation<? super OrderCheckoutLauncher3> completion) {
        super(2, (Continuation) completion);
        this.order = order;
        this.orderId = orderId;
        this.productId = productId;
        this.payload = payload;
        this.payloadLength = payloadLength;
        this.scene = scene;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A nonzero label is an invalid resume, so it throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        // Exceptions from submit propagate through withContext to the launcher's catch, which
        // reports false.
        return OrderRepository.INSTANCE.submit(this.order, this.orderId, this.productId, this.payload, this.payloadLength, this.scene);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each invocation gets its own instance with the same arguments, so the original instance
        // is never run directly.
        return (Continuation<Unit>) (Continuation) new OrderCheckoutLauncher3(this.order, this.orderId, this.productId, this.payload, this.payloadLength, this.scene, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LibraryEntry> completion) {
        return ((OrderCheckoutLauncher3) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
