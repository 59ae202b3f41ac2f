package app.shell.core.analytics.event.sink.api;

/**
 * The process-wide event tracker that app/filter/base/core/util/BasePanel holds; its holder calls
 * none of its members (written by the editing part for that holder; the shell part owns it).
 */
public interface Tracker {
}
