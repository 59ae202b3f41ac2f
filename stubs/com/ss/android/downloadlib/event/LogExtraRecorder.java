package com.ss.android.downloadlib.event;

/** Stand-in for the Pangle download library's record of the log extra of the ads clicked (its reader is the library's; none here). */
public class LogExtraRecorder {
    private static final LogExtraRecorder INSTANCE = new LogExtraRecorder();

    public static LogExtraRecorder getInstance() {
        return INSTANCE;
    }

    public void record(long adId, String logExtra) {
    }
}
