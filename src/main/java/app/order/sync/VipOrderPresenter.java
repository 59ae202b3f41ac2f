package app.order.sync;

import com.brilaria.norvavio.bean.VipOrder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.core.ui.frame.BaseView;
import app.resource.callback.OrderCallback;

/**
 * The VIP order page's presenter: it loads the order list page by page (OrderSyncHost) and submits an
 * order through the launcher a subclass writes; what comes back goes to the page it serves.
 */
public abstract class VipOrderPresenter extends OrderSyncHost implements OrderCallback {

    public abstract void launch(VipOrder order, String orderId, String productId, String payload, int payloadLength, String scene);

    @Override
    public void onOrderResult(VipOrder order, String productId, String orderId, String token, int code, String msg) {
        launch(order, orderId, productId, token, code, msg);
    }

    @Override
    public void refresh() {
        loadOrders();
    }

    @Override
    public void clear() {
        pageNo = 1;
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void onDetached() {
        release();
    }

    /** The page the presenter serves. */
    public final BaseView getCallback() {
        return getOwner();
    }

    public final void runSuspend(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        launch(block);
    }
}
