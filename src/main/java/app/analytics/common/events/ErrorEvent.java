/*
 * Collects an error's name, tag, message and timestamp through setters into public fields, then
 * passes them to AppEventLogger.logError when report is called.
 */
package app.analytics.common.events;

import app.platform.content.sink.AppEventLogger;

/**
 * An error event (name, time, tag, message) written to the app's event log.
 */
public final class ErrorEvent {
    public String eventName = "";
    public long timestamp;
    public String message = "";
    public String tag = "";

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns this same instance rather than a copy, so later setter calls still change what
     * report logs.
     */
    public final ErrorEvent build() {
        return this;
    }

    public final void report() {
        // The timestamp is appended to the message, so message "boom" with timestamp 120 is logged
        // as "boom (120 ms)"; unset fields log as empty strings and 0.
        AppEventLogger.logError(eventName, tag, message + " (" + timestamp + " ms)");
    }
}
