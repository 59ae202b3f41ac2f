/*
 * Attach-aware receiver of order results with status code and message, plus refresh and clear.
 */
package app.resource.callback;

import com.brilaria.norvavio.bean.VipOrder;

public interface OrderCallback extends AttachStateCallback {
    void onOrderResult(VipOrder order, String productId, String orderId, String token,
                       int code, String msg);

    void refresh();

    void clear();
}
