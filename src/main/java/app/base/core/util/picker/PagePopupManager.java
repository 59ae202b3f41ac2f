package app.base.core.util.picker;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the visits of a page and tells when its pop-up is due: once every {@code interval} visits.
 */
public final class PagePopupManager {
    public static final PagePopupManager INSTANCE = new PagePopupManager();

    public final Map<String, Integer> visits = new HashMap<>();

    public final boolean show(Activity activity, int interval) {
        String page = activity.getClass().getName();
        Integer old = visits.get(page);
        int count = (old == null ? 0 : old) + 1;
        visits.put(page, count);
        return interval > 0 && count % interval == 0;
    }
}
