package app.adapter.list;

import java.util.List;

import app.base.common.module.item.model.ListItem;
import app.shell.activity.LoadMoreAdapter;

/**
 * A list of rows of several kinds, with the loading footer of LoadMoreAdapter: the page hands it a
 * whole new list, or changes or takes out one row at its position. The kinds and their rows are
 * the subclass's.
 */
public abstract class MultiTypeListAdapter extends LoadMoreAdapter<ListItem> {

    public void setData(List<ListItem> data) {
        setItems(data);
    }

    public void updateItem(ListItem item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(ListItem item, int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }
}
