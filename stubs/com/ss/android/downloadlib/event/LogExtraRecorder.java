package com.ss.android.downloadlib.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Pangle download library's record of the log extra of the ads clicked, by ad id. */
public class LogExtraRecorder {
    private static final LogExtraRecorder INSTANCE = new LogExtraRecorder();

    public final Map<Long, String> extras = new ConcurrentHashMap<>();

    public static LogExtraRecorder getInstance() {
        return INSTANCE;
    }

    public void record(long adId, String logExtra) {
        if (logExtra != null) {
            extras.put(adId, logExtra);
        }
    }
}
