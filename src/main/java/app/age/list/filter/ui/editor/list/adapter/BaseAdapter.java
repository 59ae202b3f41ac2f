package app.age.list.filter.ui.editor.list.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.age.list.filter.ApiException;
import app.base.common.StringDecoder;
import app.age.list.filter.ui.FilterKind;
import app.age.list.LoadedPage;
import app.age.list.PageLayout;
import app.age.list.PayloadFactory;
import app.age.list.ReaderStateHolder;
import app.age.list.SettingsKeys;
import app.cache.model2.PageInfo2;

public final class BaseAdapter extends ResultKt {
    @Override
    public int getViewType() {
        FilterEntry entry = getFilterEntry();
        String filterType = entry != null ? entry.getFilterType() : null;
        if (Intrinsics.areEqual(filterType, StringDecoder.decode(""))) {
            return SettingsKeys.alphaKey();
        }
        return Intrinsics.areEqual(filterType, StringDecoder.decode("")) ? SettingsKeys.betaKey() : 
               SettingsKeys.gammaKey();
    }

    @Override
    public void applyFilters(List<String> filters) {
        Context context = getContext();
        if (context == null) return;

        PageInfo2 pageInfo2 = new PageInfo2();
        FilterEntry entry = getFilterEntry();
        pageInfo2.filterKind = FilterKind.instance.fromKey(entry != null ? entry.getFilterType() : null);
        pageInfo2.title = StringDecoder.decode("");
        Map filterMap = getFilterMap();
        FilterEntry keyEntry = getFilterEntry();
        pageInfo2.label = (String) filterMap.get(keyEntry != null ? keyEntry.getKey() : null);
        pageInfo2.visible = false;
        pageInfo2.kind = StringDecoder.decode("");
        pageInfo2.maxCount = 1;

        LoadedPage currentPage = ReaderStateHolder.instance.getCurrentPage();
        if (currentPage != null) {
            currentPage.load(
                context,
                filters != null ? CollectionsKt.getOrNull(filters, 1) : null,
                filters != null ? CollectionsKt.getOrNull(filters, 0) : null,
                pageInfo2,
                StringDecoder.decode("")
            );
        }
    }

    @Override
    public int getSpanCount() {
        FilterEntry entry = getFilterEntry();
        String kind = entry != null ? entry.getFilterType() : null;
        if (Intrinsics.areEqual(kind, StringDecoder.decode(""))) {
            return FilterKind.instance.parse(StringDecoder.decode(""));
        }
        return Intrinsics.areEqual(kind, StringDecoder.decode("")) ?
            FilterKind.instance.parse(StringDecoder.decode("")) :
            FilterKind.instance.parse(StringDecoder.decode(""));
    }

    @Override
    public String buildPreview(PageLayout params) throws ApiException {
        FilterEntry entry = getFilterEntry();
        String key;
        // 未选中条目或条目无 key 时使用默认 key
        if (entry == null || (key = entry.getKey()) == null) {
            key = StringDecoder.decode("");
        }
        return PayloadFactory.buildDefault(
            PayloadFactory.instance,
            key,
            params.getValue(),
            null,
            getSpanCount(),
            false,
            4,
            null
        );
    }
}
