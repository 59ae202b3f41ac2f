package app.shell.core.activity;

import app.shell.activity.BaseListAdapter;
import app.shell.activity.Countable;

public abstract class CountableListAdapter <T extends Countable> extends BaseListAdapter<T> {
    @Override
    public int getItemViewType(int position) {
        Countable mustSee = (Countable) getData(position);
        return mustSee != null ? mustSee.count() : 0;
    }

    public void onItemExpand(int position) {
        notifyItemChanged(position);
    }
}
