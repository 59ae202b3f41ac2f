package app.cache.dl.event.metrics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Builds an adapter for an item through the given panel */
public final class AdapterMapper extends Lambda<BaseAdapter> implements Function1<Object, BaseAdapter> {
    public final BasePanel panel;

    public AdapterMapper(BasePanel panel) { super(1); this.panel = panel; }

    @Override
    public final BaseAdapter invoke(Object moduleDto) {
        return BasePanel.buildAdapter(panel, moduleDto);
    }
}
