/*
 * Loads orders one page at a time by launching a coroutine on the owner. SyncTask moves the shared
 * pageNo, then switches to the IO dispatcher to run FetchTask, which asks OrderApi for that page.
 * SyncTask then reports back to the owner view, but only if it is an OrderListener: onOrdersLoaded
 * for a page, and onSuccess for a null page or an exception. FetchTask reads pageNo when it is
 * constructed, so SyncTask must update pageNo before building it. Both tasks are hand-built
 * coroutine state machines that switch on label.
 */
package app.order.sync;

import com.brilaria.norvavio.bean.VipOrder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.base.common.StringDecoder;
import app.net.client.PageResult;
import app.base.core.common.util.OrderApi;
import app.base.core.ui.frame.BaseView;
import app.ui.frame.CoroutineOwner;
import app.order.core.vip.resource.callback.BaseCallback;
import app.resource.callback.OrderListener;

/**
 * Loads orders page by page; retryLoad loads the next page and loadOrders reloads from the first.
 */
public class OrderSyncHost extends CoroutineOwner<BaseView> implements BaseCallback {

    /**
     * Only SyncTask changes this, and each FetchTask copies it when built; after loadOrders and
     * then two retryLoad calls it is 3.
     */
    public int pageNo = 1;

    @Override public void retryLoad() { sync(true); }
    @Override public void loadOrders() { sync(false); }

    /**
     * Passes no continuation here; create and invoke build the running copy with the real
     * completion.
     */
    public final void sync(boolean loadMore) {
        launch(new SyncTask(loadMore, null));
    }

    class SyncTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // coroutine state: 0 = not started, 1 = resumed after the fetch
        public int label;
        /**
         * Chooses how pageNo steps and is passed back unchanged to every listener call.
         */
        final boolean loadMore;

        SyncTask(boolean loadMore, Continuation continuation) {
            // Arity 2 matches the Function2 arguments, scope and continuation.
            super(2, continuation);
            this.loadMore = loadMore;
        }

        @Override
        public Object invokeSuspend(Object result) {
            // withContext returns this marker when it suspends; returning it gives control back
            // until invokeSuspend is called again with label 1 and the fetch result.
            Object marker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    // Rethrows if the coroutine was started with a failure.
                    ResultKt.throwOnFailure(result);

                    try {
                        // A refresh resets to page 1 and load-more advances one page; pageNo
                        // changes before the fetch starts, and a failed fetch takes it back.
                        if (!loadMore) pageNo = 1;
                        else pageNo++;

                        // Set before the call so that a resumed run enters case 1.
                        label = 1;
                        // The FetchTask is built after the step, so with pageNo 2 and loadMore it
                        // fetches page 3.
                        Object r = BuildersKt.withContext(Dispatchers.getIO(), new FetchTask(null), this);
                        // If the call did not suspend, its value falls straight through into case
                        // 1.
                        if (r == marker) return marker;
                        result = r;
                    } catch (Exception e) {
                        BaseView owner = getOwner();
                        // A null owner or one that is not an OrderListener gets no callback at
                        // all.
                        OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                        if (l != null) l.onSuccess(loadMore);
                        return Unit.INSTANCE;
                    }
                    // fall through
                case 1:
                    try {
                        // A failure delivered on resume is rethrown here and handled by the catch
                        // below.
                        ResultKt.throwOnFailure(result);

                        PageResult<VipOrder> res = (PageResult<VipOrder>) result;
                        // A null page is reported like a failure, through onSuccess, rather than
                        // as an empty onOrdersLoaded.
                        if (res == null) {
                            BaseView owner = getOwner();
                            OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                            if (l != null) l.onSuccess(loadMore);
                        } else {
                            BaseView owner = getOwner();
                            OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                            if (l != null) l.onOrdersLoaded(loadMore, res.hasMore, res.getItems());
                        }
                    } catch (Exception e) {
                        // Only load-more steps back: a failure at pageNo 3 returns it to 2, so the
                        // next retryLoad asks for page 3 again.
                        if (loadMore) pageNo--;
                        BaseView owner = getOwner();
                        OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                        if (l != null) l.onSuccess(loadMore);
                    }
                    break;
                default:
                    // Any label other than 0 or 1 ends here with an exception.
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            return Unit.INSTANCE;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Copies loadMore into a new instance tied to completion, with label back at 0.
            return (Continuation) new SyncTask(loadMore, (Continuation) completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((SyncTask) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs under withContext on the IO dispatcher, and its return value becomes SyncTask's result.
     */
    class FetchTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super PageResult<VipOrder>>, Object> {
        public int label;
        final int page;

        FetchTask(Continuation continuation) {
            super(2, continuation);
            // The page is fixed here, so later changes to pageNo do not affect a fetch already
            // built.
            this.page = pageNo;
        }

        /**
         * Used by create so that the copy keeps the same page.
         */
        private FetchTask(int page, Continuation continuation) {
            super(2, continuation);
            this.page = page;
        }

        @Override
        public Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Uses the page number taken from the host when the task was built,
                    // and always asks for pages of 10 items.
                    return OrderApi.INSTANCE.getOrders(page, 10);
                default:
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new FetchTask(page, (Continuation) completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super PageResult<VipOrder>> continuation) {
            // Builds a fresh copy and runs it with Unit as the start value.
            return ((FetchTask) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
