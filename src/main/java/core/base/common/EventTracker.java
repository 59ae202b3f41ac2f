package core.base.common;

import app.base.core.BaseEditorFragment;

/** The house ads' two-part event report: the same sink as their other reports (BaseEditorFragment, logged). */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String name, String from) {
        BaseEditorFragment.trackEvent(name, from, "");
    }
}
