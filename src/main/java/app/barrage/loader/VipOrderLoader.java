package app.barrage.loader;

import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import app.config.EndpointConfig;
import app.json.bridge.VipPageFetcher;
import app.page.lifecycle.BasePageLoader;
import app.vip.order.api.VipOrderApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.common.StringDecoder;

/**
 * Loads the VIP orders page by page for the purchase records; attach, detach and release come from
 * BasePageLoader.
 */
public class VipOrderLoader extends BasePageLoader implements VipOrderApi {
    public int count = 1;
    
    public VipPageFetcher fetcher;

    static {
        // The decoded value is not used.
        StringDecoder.decode("");
    }
    
    public VipOrderLoader() {
        super();
        fetcher = new VipPageFetcher(null, EndpointConfig.INSTANCE.getJsonEndpoint(), 1, null);
    }

    public static final void access$setCount(VipOrderLoader loader, int count) {
        loader.count = count;
    }

    public static final int access$getCount(VipOrderLoader loader) {
        return loader.count;
    }
    
    @Override
    public void loadMore(Function1<? super ReturnPageData<VipOrder>, Unit> success,
            Function1<? super String, Unit> error) {
        loadOrders(true, success, error);
    }

    public final VipPageFetcher getFetcher() {
        return fetcher;
    }
    
    @Override
    public void refreshOrders(Function1<? super ReturnPageData<VipOrder>, Unit> success,
            Function1<? super String, Unit> error) {
        loadOrders(false, success, error);
    }

    public final void setFetcher(VipPageFetcher fetcher) {
        this.fetcher = fetcher;
    }
    
    public final void loadOrders(boolean clearable, Function1<? super ReturnPageData<VipOrder>, Unit> success,
            Function1<? super String, Unit> error) {
        runInScope(new LoadOrdersJob(clearable, this, success, error, null));
    }
}
