package app.filter.config;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids (as strings) of the paid filters whose click goes to the action handler rather than
 * straight to the picker; the list would come with the app's configuration, which this tree does not
 * hold, so it stays empty unless filled.
 */
public final class FilterIds {
    public static final FilterIds INSTANCE = new FilterIds();
    public final Set<String> ids = new HashSet<>();

    public final boolean contains(String id) {
        return ids.contains(id);
    }
}
