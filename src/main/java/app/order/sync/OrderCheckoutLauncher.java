/*
 * Submits a VIP order on the IO dispatcher and reports to the view whether it succeeded. launch
 * builds a coroutine that passes its arguments to OrderCheckoutLauncher3 through withContext. When
 * that returns, the coroutine casts the result to LibraryEntry and calls onSyncFinished on the
 * presenter's callback. Any exception reports false instead. The callback is fetched only after
 * the work finishes, and it is notified only if it is a SyncCallback at that point.
 */
package app.order.sync;

import com.brilaria.norvavio.bean.VipOrder;

import app.base.common.StringDecoder;
import app.camera.util.LibraryEntry;
import app.base.core.ui.frame.BaseView;
import app.resource.callback.OrderCallback;
import app.resource.callback.SyncCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderCheckoutLauncher extends VipOrderPresenter implements OrderCallback {
    @Override
    public void launch(VipOrder order, String orderId, String productId, String payload, int payloadLength, String scene) {
        // A suspend lambda state machine: invokeSuspend first runs with label 0. If withContext
        // suspends, it runs again with label 1 and receives the submit result in obj.
        final class CheckoutCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // Coroutine state: 0 = start, 1 = resumed after the order was submitted.
            public int label;

            public CheckoutCoroutine(Continuation<? super CheckoutCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                Object objSubmit;
                boolean z = true;
                SyncCallback syncCallback = null;
                // At label 0, a failure passed in as obj is rethrown before any work starts, and
                // it is not caught by the try below.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                } else if (this.label != 1) {
                    // Any label other than 0 or 1 is an invalid resume, so it throws.
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                try {
                    if (this.label == 0) {
                        CoroutineDispatcher io = Dispatchers.getIO();
                        OrderCheckoutLauncher3 action = new OrderCheckoutLauncher3(order, orderId, productId, payload, payloadLength, scene, null);
                        // label is set before calling withContext so that a resume after
                        // suspension takes the else branch.
                        this.label = 1;
                        objSubmit = BuildersKt.withContext(io, action, this);
                        // The suspension marker is returned unchanged, and the dispatcher
                        // re-enters invokeSuspend later with the result.
                        if (objSubmit == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } else {
                        // On resume, a failure from the IO block is rethrown here so that the
                        // catch reports false to the view.
                        ResultKt.throwOnFailure(obj);
                        objSubmit = obj;
                    }
                    LibraryEntry libraryEntry = (LibraryEntry) objSubmit;
                    BaseView callback = OrderCheckoutLauncher.this.getCallback();
                    SyncCallback resultCallback = null;
                    if (callback instanceof SyncCallback) {
                        resultCallback = (SyncCallback) callback;
                    }
                    if (resultCallback != null) {
                        // Success needs a non-null entry whose isValid returns true, so a null
                        // entry gives onSyncFinished(false).
                        if (libraryEntry == null || !libraryEntry.isValid()) {
                            z = false;
                        }
                        resultCallback.onSyncFinished(z);
                    }
                } catch (Exception e) {
                    BaseView callback2 = OrderCheckoutLauncher.this.getCallback();
                    if (callback2 instanceof SyncCallback) {
                        syncCallback = (SyncCallback) callback2;
                    }
                    if (syncCallback != null) {
                        syncCallback.onSyncFinished(false);
                    }
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                // The local class captures launch's parameters, so create only needs the new
                // completion.
                return (Continuation<Unit>) (Continuation) new CheckoutCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                return ((CheckoutCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The coroutine is started with a null completion.
        runSuspend(new CheckoutCoroutine(null));
    }
}
