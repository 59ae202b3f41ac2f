package app.cache.dl.event.metrics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Builds an adapter for an item through the given panel */
public final class AdapterMapper extends Lambda<ModuleIdItem> implements Function1<Object, ModuleIdItem> {
    public final VipGoodsRepositoryHolder panel;

    public AdapterMapper(VipGoodsRepositoryHolder panel) { super(1); this.panel = panel; }

    @Override
    public final ModuleIdItem invoke(Object moduleDto) {
        return VipGoodsRepositoryHolder.buildAdapter(panel, moduleDto);
    }
}
