// Stand-in for the app's order repository on the pay server (the order and pay servers can't be had here):
// a submitted order is never paid, so the answer is an entry that is not valid (unpaid).
package app.base.core.common.data;

import com.brilaria.norvavio.bean.VipOrder;

import app.camera.util.LibraryEntry;

public final class OrderRepository {
    public static final OrderRepository INSTANCE = new OrderRepository();

    public final LibraryEntry submit(VipOrder order, String orderId, String productId, String payload, int payloadLength, String scene) {
        return new LibraryEntry(false);
    }
}
