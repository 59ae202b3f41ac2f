package app.monitor.core.common.internal.account;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Conditions under which the account pages are held back: each registered condition is asked, and
 * one that answers true holds them back.
 */
public final class ActivityFilter {
    public static final ActivityFilter INSTANCE = new ActivityFilter();
    private final CopyOnWriteArrayList<Function0<Boolean>> filters = new CopyOnWriteArrayList<>();

    private ActivityFilter() {
    }

    public final void register(Function0<Boolean> filter) {
        if (!filters.contains(filter)) {
            filters.add(filter);
        }
    }

}
