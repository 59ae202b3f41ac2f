package app.norvavio.web.analytics;

import app.platform.content.sink.AppEventLogger;

/** A load event of the VIP page (loaded, failed, closed): what, where, how long, reported through the event log. */
public final class TrackEvent {
    public String name;
    public String title;
    public String type;
    public String url;
    public String extra;
    public String result;
    public long duration;

    public final TrackEvent setName(String name) {
        this.name = name;
        return this;
    }

    public final TrackEvent setTitle(String title) {
        this.title = title;
        return this;
    }

    public final TrackEvent setType(String type) {
        this.type = type;
        return this;
    }

    public final TrackEvent setUrl(String url) {
        this.url = url;
        return this;
    }

    public final TrackEvent setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public final TrackEvent setResult(String result) {
        this.result = result;
        return this;
    }

    public final TrackEvent setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public final TrackEvent build() {
        return this;
    }

    public final void report() {
        AppEventLogger.logEvent(this.name, this.title, this.type, this.url,
                this.extra, this.result, this.duration, null);
    }
}
