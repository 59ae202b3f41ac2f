package app.loader.cache;

import java.util.List;

/** The ad strategy ids a database call is about (written: the tree names it, holds none). */
public final class AdStrategyEvent {
    public final List<String> eventIds;
    /** Whether the strategies asked for were already held in memory. */
    public boolean cached;

    public AdStrategyEvent(List<String> eventIds) {
        this.eventIds = eventIds;
    }

    public final List<String> getEventIds() {
        return eventIds;
    }

    public final boolean isCached() {
        return cached;
    }
}
