package app.shell.core.activity;

public abstract class EventTracker <T extends Countable> extends BaseListAdapter<T> {
    @Override
    public int getItemViewType(int position) {
        Countable mustSee = (Countable) getData(position);
        return mustSee != null ? mustSee.count() : 0;
    }
}
