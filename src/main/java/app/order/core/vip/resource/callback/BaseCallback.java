package app.order.core.vip.resource.callback;

/** What the purchase records page asks of its order loader: the orders from the first page, or the next page again. */
public interface BaseCallback {
    void loadOrders();

    void retryLoad();
}
