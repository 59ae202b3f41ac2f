package app.vip.order.api;

import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The VIP orders of the user, a page at a time: refresh loads the first page again, loadMore the
 * next one; each answers with the page or an error message.
 */
public interface VipOrderApi {
    void refreshOrders(Function1<? super ReturnPageData<VipOrder>, Unit> success, Function1<? super String, Unit> error);

    void loadMore(Function1<? super ReturnPageData<VipOrder>, Unit> success, Function1<? super String, Unit> error);
}
