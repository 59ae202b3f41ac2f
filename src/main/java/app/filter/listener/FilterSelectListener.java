package app.filter.listener;

import app.filter.model.FilterPickerItem;

/** Told when a filter row is picked. */
public interface FilterSelectListener {
    void onFilterSelected(int position, FilterPickerItem filter);
}
