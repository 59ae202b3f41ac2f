package app.module.core.ui.agreement;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Logs what happens to the agreement dialog of one page (its name): shown, agreed or refused.
 */
public final class EventTracker {
    public final String page;
    public final boolean once;

    public EventTracker(String page, boolean once) {
        this.page = page;
        this.once = once;
    }

    public EventTracker(String page, boolean once, int mask, DefaultConstructorMarker marker) {
        this(page, (mask & 2) != 0 ? false : once);
    }

}
