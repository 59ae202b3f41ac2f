package app.platform.content.base.feed.template.view;

import java.util.ArrayList;
import java.util.List;

import ads.banner.PageListHolder;
import app.platform.content.base.entry.HistoryEntry;
import app.platform.content.base.entry.TemplateEntry;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.promo.core.data.cache.model.PromoItem;

public interface TemplateListView extends LifecycleHost {
    void showHistory(ArrayList<HistoryEntry> list);

    void showPages(List<PageListHolder> list);

    void showTemplates(List<TemplateEntry> list);

    void showFavorites(List<PromoItem> list);

    void showHot(List<PromoItem> list);

    void showNew(List<PromoItem> list);

    void showRecent(List<PromoItem> list);
}
