package app.filter.listener;

import app.filter.model.Companion;

/** Told when a filter row is picked. */
public interface FilterSelectListener {
    void onFilterSelected(int position, Companion filter);
}
