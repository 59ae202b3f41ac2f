package app.base.common.core.filter.model;

import app.filter.base.core.util.download.FilterDownloadInfo;

/**
 * A filter of the camera's filter list: its thumbnail, the filter, whether it is shown and whether it is the chosen one.
 */
public final class CameraFilterItem {
    public final String thumbnail;
    public final FilterDownloadInfo item;
    public boolean visible;
    /** Framed in the filter bar. */
    public boolean selected;

    public CameraFilterItem(String thumbnail, FilterDownloadInfo item, boolean visible) {
        this.thumbnail = thumbnail;
        this.item = item;
        this.visible = visible;
    }
}
