package app.json.bridge.result;

/** The answer to an order post (VipPageFetcher.postOrder): the data part of the server's reply. */
public final class OrderPostResult {
    public final Object data;

    public OrderPostResult(Object data) {
        this.data = data;
    }
}
