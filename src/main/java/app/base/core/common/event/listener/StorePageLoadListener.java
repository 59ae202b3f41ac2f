package app.base.core.common.event.listener;

import app.core.base.common.store.model.report.ReportableItem;

/**
 * Hears that a store tab's list loaded a page: its index, the page count, its key and its entry.
 */
public interface StorePageLoadListener {
    void onPageLoaded(int page, int totalPages, String key, ReportableItem item);
}
