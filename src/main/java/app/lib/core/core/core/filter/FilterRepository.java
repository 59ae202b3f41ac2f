package app.lib.core.core.core.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's filters: the default (no filter), those registered for each group, and the one last
 * chosen.
 */
public final class FilterRepository {
    public static final FilterRepository INSTANCE = new FilterRepository();

    private final Filter none = new Filter(0, "", 0);
    private final List<Filter> filters = new ArrayList<>();
    private Filter saved;

    private FilterRepository() {
    }

    public final Filter getDefault() {
        return none;
    }

    public final Filter getDefaultFilter() {
        return none;
    }

    public final synchronized List<Filter> getFilters(int group) {
        List<Filter> result = new ArrayList<>();
        for (Filter filter : filters) {
            if (filter.group == group) {
                result.add(filter);
            }
        }
        return result;
    }

    public final synchronized Filter getSaved() {
        return saved != null ? saved : none;
    }
}
