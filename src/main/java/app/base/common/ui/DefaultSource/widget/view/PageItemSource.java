/*
 * Supplies the page count and indexed page items for the pager adapter.
 */
package app.base.common.ui.DefaultSource.widget.view;

import app.data.model.page.entity.item.PageItem;

public interface PageItemSource {
    int getCount();

    PageItem getItem(int index);
}
