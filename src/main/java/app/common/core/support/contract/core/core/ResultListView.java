package app.common.core.support.contract.core.core;

import java.util.List;

import app.data.core.core.core.model.PictureListEntry;

/**
 * A screen that shows the list its presenter loads.
 */
public interface ResultListView {
    void showList(List<PictureListEntry> items);
}
