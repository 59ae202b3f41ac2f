package app.filter.base.core.util.listener;

/** Told when a filter of the grouped list is applied, and when its strength changes. */
public interface FilterSelectionListener<T> {
    void onFilterSelected(int position, T item);

    void onIntensityChanged(int intensity);
}
