package app.cache.dl.event.metrics;

import app.barrage.cache.BarrageRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The goods repository the sync receiver's work refreshes for a user without VIP
 * (PromoWork: panelLazy.getValue().refresh()); it is the VIP goods' BarrageRepository.
 */
public final class VipGoodsRepositoryHolder {
    public static final Lazy<BarrageRepository> panelLazy = LazyKt.lazy(() -> BarrageRepository.INSTANCE);

    private VipGoodsRepositoryHolder() {
    }
}
