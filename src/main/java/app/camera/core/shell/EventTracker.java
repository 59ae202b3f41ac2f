package app.camera.core.shell;

import app.shell.activity.BaseListAdapter;
import app.shell.activity.Countable;

/**
 * Base of the feed lists: a row's view type is its item's kind ({@link Countable#count()}), and an
 * expanded row is laid out again.
 */
public abstract class EventTracker<T> extends BaseListAdapter<T> {

    @Override
    public int getItemType(int position) {
        T data = getData(position);
        return data instanceof Countable ? ((Countable) data).count() : 0;
    }

    public void onItemExpand(int position) {
        notifyItemChanged(position);
    }
}
