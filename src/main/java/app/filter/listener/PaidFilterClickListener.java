package app.filter.listener;

import app.filter.model.FilterPickerItem;

/** Takes a click on a filter that must be bought first (FilterIds lists it). */
public interface PaidFilterClickListener {
    void onFilterClick(int position, FilterPickerItem filter);
}
