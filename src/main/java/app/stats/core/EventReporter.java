package app.stats.core;

/** An event of a page with a number (the page's place), sent through the app's event report. */
public final class EventReporter {
    public final String name;

    private EventReporter(String name) {
        this.name = name;
    }

    public static EventReporter track(String name) {
        return new EventReporter(name);
    }

    /** Sends the event with the value. */
    public void decode(int value) {
        app.report.EventReporter.report(name, String.valueOf(value));
    }
}
