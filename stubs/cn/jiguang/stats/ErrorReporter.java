/*
 * Stand-in for the push SDK core's state reporter: the code, state and message of each report
 * (kept in {@link #reports}; there is no server here).
 */
package cn.jiguang.stats;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();
    public final List<String> reports = new ArrayList<String>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void report(Context context, int code, int state, String message) {
        String line = code + "/" + state + " " + message;
        Log.d("ErrorReporter", line);
        reports.add(line);
    }
}
