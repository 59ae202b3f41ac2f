package app.filter.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids (as strings) of the paid filters whose click goes to the action handler rather than
 * straight to the picker. The app's configuration that would give the list is not in this tree, so it
 * holds every filter that FilterProvider marks paid: the purchase path stays in force.
 */
public final class FilterIds {
    public static final FilterIds INSTANCE = new FilterIds();
    public final Set<String> ids = new HashSet<>(Arrays.asList(
            "1003", "1005", "1006", "1007", "1012", "1015", "1016", "1017"));

    public final boolean contains(String id) {
        return ids.contains(id);
    }
}
