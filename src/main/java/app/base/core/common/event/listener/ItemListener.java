package app.base.core.common.event.listener;

import app.core.base.common.store.model.report.ReportableItem;

/**
 * Takes the entry of the page a store tab loaded.
 */
public interface ItemListener {
    void bindPageItem(ReportableItem item);
}
