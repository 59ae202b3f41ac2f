package tracker.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.report3.ReportManager;

/**
 * Takes the checked events from the analytics worker and hands them to the upload pipeline
 * (app.report3.ReportManager: report to its event uploader, reportRaw to its tagged one); the
 * newest 1023 are kept here as well.
 */
public final class Reporter {

    public static final int CAPACITY = 1023;

    private static final Reporter instance = new Reporter();

    /** One logged event as the worker hands it over. */
    public static final class Event {
        public final String name;
        public final int eventId;
        public final Bundle bundle;
        public final int flag;
        public final int type;
        public final long time;
        public final boolean sampled;
        public final boolean immediate;
        public final String tag;
        public final String extra;
        public final boolean raw;

        Event(String name, int eventId, Bundle bundle, int flag, int type, long time, boolean sampled,
              boolean immediate, String tag, String extra, boolean raw) {
            this.name = name;
            this.eventId = eventId;
            this.bundle = bundle;
            this.flag = flag;
            this.type = type;
            this.time = time;
            this.sampled = sampled;
            this.immediate = immediate;
            this.tag = tag;
            this.extra = extra;
            this.raw = raw;
        }
    }

    private final List<Event> pending = new ArrayList<>();

    private Reporter() {
    }

    public static Reporter getInstance() {
        return instance;
    }

    public void report(String name, int eventId, Bundle bundle, int flag, int type, long time,
                       boolean sampled, boolean immediate, String tag, String extra) {
        add(new Event(name, eventId, bundle, flag, type, time, sampled, immediate, tag, extra, false));
        ReportManager.getInstance().enqueueEvent(name, eventId, bundle == null ? null : new Bundle(bundle), flag, type, time, sampled, immediate, tag, extra);
    }

    public void reportRaw(String name, int eventId, Bundle bundle, int flag, int type, long time,
                          boolean sampled, boolean immediate, String tag, String extra) {
        add(new Event(name, eventId, bundle, flag, type, time, sampled, immediate, tag, extra, true));
        ReportManager.getInstance().enqueueTaggedEvent(name, eventId, bundle == null ? null : new Bundle(bundle), flag, type, time, sampled, immediate, tag, extra);
    }

    /** Logs a named event without parameters. */
    public void logEvent(String name) {
        long time = System.currentTimeMillis();
        add(new Event(name, 0, null, 0, 0, time, false, true, null, null, false));
        ReportManager.getInstance().enqueueEvent(name, 0, null, 0, 0, time, false, true, null, null);
    }

    private synchronized void add(Event event) {
        if (pending.size() >= CAPACITY) {
            pending.remove(0);
        }
        pending.add(event);
    }

    /** The events waiting, oldest first. */
    public synchronized List<Event> getPending() {
        return new ArrayList<>(pending);
    }
}
