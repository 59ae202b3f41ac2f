package app.norvavio.web.analytics;

import app.platform.content.sink.AppEventLogger;

/** An event of the VIP page's life (shown, blank page): its type and name, reported through the event log. */
public final class PageEvent {
    public String type;
    public String name;

    public final PageEvent setType(String type) {
        this.type = type;
        return this;
    }

    public final PageEvent setName(String name) {
        this.name = name;
        return this;
    }

    public final PageEvent build() {
        return this;
    }

    public final void report() {
        AppEventLogger.logEvent(this.name, this.type, null);
    }
}
