package app.puzzle.resource.util.config;

import android.content.Context;

/**
 * The puzzle module's settings as its screen reports read them (the tree names it but does not hold it):
 * the value its screen report carries; nothing in the tree sets one.
 */
public final class PuzzleReportSettings {

    public static PuzzleReportSettings instance;

    public String reportValue;

    public static synchronized PuzzleReportSettings getInstance(Context context) {
        if (instance == null) {
            instance = new PuzzleReportSettings();
        }
        return instance;
    }

    public String getReportValue() {
        return reportValue;
    }
}
