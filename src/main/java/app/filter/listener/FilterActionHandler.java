package app.filter.listener;

import app.filter.model.Companion;

/** Takes a click on a filter that must be bought first (FilterIds lists it). */
public interface FilterActionHandler {
    void onFilterClick(int position, Companion filter);
}
