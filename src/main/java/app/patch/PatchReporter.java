package app.patch;

import app.platform.content.sink.AppEventLogger;

/**
 * Reports the steps of the patch job (config check, download, install, apply) as app events.
 */
public final class PatchReporter {

    public static final String EVENT = "tinker_patch";

    private PatchReporter() {
    }

    public static void report(String type, String value, String details) {
        AppEventLogger.logEvent(EVENT, type, value, details);
    }

    /** The TINKER_ID of the build and the id of the patch it runs (empty without one). */
    public static void reportVersions(String tinkerId, String patchId) {
        report("Versions", tinkerId, patchId);
    }
}
