package app.filter.base.core.util.listener;

/** Takes a tap on a row of the grouped filter list before the filter is applied. */
public interface GroupedFilterTapHandler<T> {
    void showIndicatorView(int position, T item);
}
