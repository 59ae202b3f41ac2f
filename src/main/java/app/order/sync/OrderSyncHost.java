package app.order.sync;

import com.filter.camera.lite.utils.VipOrder;

import concurrent.core.BuildersKt;
import concurrent.core.CoroutineScope;
import concurrent.core.Dispatchers;

import DefaultSource.suspend.BaseActivity;
import DefaultSource.suspend.impl.core.Callback2;
import DefaultSource.function.types.SubmitCallback;
import DefaultSource.Unit;
import DefaultSource.ErrorUtils;
import DefaultSource.suspend.marker.SuspendIntrinsics;

import app.base.common.StringDecoder;
import app.net.client.PageResult;
import app.base.core.common.util.OrderApi;
import app.base.core.ui.frame.BaseView;
import app.ui.frame.CoroutineOwner;
import app.order.core.vip.resource.callback.BaseCallback;
import app.resource.callback.OrderListener;

/**
 * Loads orders page by page; onSuccess loads the next page and onFailure reloads from the first.
 */
public class OrderSyncHost extends CoroutineOwner implements BaseCallback {

    public int pageNo = 1;

    @Override public void onSuccess() { sync(true); }
    @Override public void onFailure() { sync(false); }

    public final void sync(boolean loadMore) {
        launch(new SyncTask(loadMore, null));
    }

    class SyncTask extends Callback2
            implements SubmitCallback<CoroutineScope, BaseActivity<? super Unit>, Object> {
        // coroutine state: 0 = not started, 1 = resumed after the fetch
        public int label;
        final boolean loadMore;

        SyncTask(boolean loadMore, BaseActivity continuation) {
            super(2, continuation);
            this.loadMore = loadMore;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object marker = SuspendIntrinsics.suspendedMarker();
            switch (label) {
                case 0:
                    ErrorUtils.throwOnFailure(result);

                    try {
                        // A refresh resets to page 1 and load-more advances one page; pageNo
                        // changes before the fetch starts, so it stays advanced even when that
                        // fetch fails.
                        if (!loadMore) pageNo = 1;
                        else pageNo++;

                        // label must be set to 1 before withContext, because a suspended call
                        // resumes this same object and the switch then enters case 1 with the
                        // fetched page.
                        label = 1;
                        Object r = BuildersKt.withContext(Dispatchers.getIO(), new FetchTask(null), this);
                        // The suspended marker means the fetch has not finished; returning it
                        // hands control back, and the result arrives later through a second
                        // invokeSuspend call.
                        if (r == marker) return marker;
                        result = r;
                    } catch (Exception e) {
                        BaseView owner = getOwner();
                        OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                        // On failure the listener still gets onSuccess with the same loadMore
                        // flag, so the owner can end its loading state; only an OrderListener
                        // owner is told.
                        if (l != null) l.onSuccess(loadMore);
                        return Unit.INSTANCE;
                    }
                    // fall through
                case 1:
                    try {
                        ErrorUtils.throwOnFailure(result);

                        PageResult<VipOrder> res = (PageResult<VipOrder>) result;
                        // A null page is reported like a failure, through onSuccess, rather than
                        // as an empty onResult.
                        if (res == null) {
                            BaseView owner = getOwner();
                            OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                            if (l != null) l.onSuccess(loadMore);
                        } else {
                            BaseView owner = getOwner();
                            OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                            if (l != null) l.onResult(loadMore, res.getItems(), res.getTotal());
                        }
                    } catch (Exception e) {
                        BaseView owner = getOwner();
                        OrderListener l = owner instanceof OrderListener ? (OrderListener) owner : null;
                        if (l != null) l.onSuccess(loadMore);
                    }
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            return Unit.INSTANCE;
        }

        @Override
        public BaseActivity<Unit> create(Object value, BaseActivity<?> completion) {
            // Each launch builds a fresh task that keeps only the loadMore flag, so label always
            // starts at 0.
            return new SyncTask(loadMore, (BaseActivity) completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, BaseActivity<? super Unit> continuation) {
            return ((SyncTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    class FetchTask extends Callback2
            implements SubmitCallback<CoroutineScope, BaseActivity<? super PageResult<VipOrder>>, Object> {
        public int label;

        FetchTask(BaseActivity continuation) {
            super(2, continuation);
        }

        @Override
        public Object invokeSuspend(Object result) {
            SuspendIntrinsics.suspendedMarker();
            switch (label) {
                case 0:
                    ErrorUtils.throwOnFailure(result);
                    // Reads pageNo from the enclosing host when the fetch runs on the IO
                    // dispatcher, and always asks for pages of 10 items.
                    return OrderApi.INSTANCE.getOrders(pageNo, 10);
                default:
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }

        @Override
        public BaseActivity<Unit> create(Object value, BaseActivity<?> completion) {
            return new FetchTask((BaseActivity) completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, BaseActivity<? super PageResult<VipOrder>> continuation) {
            return ((FetchTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
