package app.core.ui.fragment;

import app.platform.content.sink.AppEventLogger;

/**
 * Reports which store entries showed: their keys, the event, the mode and how many there were.
 */
public final class StatReporter {

    private StatReporter() {
    }

    public static void sendStat(String keys, String name, int mode, String count) {
        AppEventLogger.logEvent(name, keys, mode, count);
    }
}
