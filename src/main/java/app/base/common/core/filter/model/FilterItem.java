package app.base.common.core.filter.model;

import app.filter.base.core.util.download.StatusBarHelper;

/**
 * A filter of the camera's filter list: its thumbnail, the filter, and whether it is shown.
 */
public final class FilterItem {
    public final String thumbnail;
    public final StatusBarHelper item;
    public boolean visible;

    public FilterItem(String thumbnail, StatusBarHelper item, boolean visible) {
        this.thumbnail = thumbnail;
        this.item = item;
        this.visible = visible;
    }
}
