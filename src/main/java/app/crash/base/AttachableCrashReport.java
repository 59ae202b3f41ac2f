package app.crash.base;

import java.io.File;

/**
 * A crash report as the report's section writers of app.crash.report name it: files to attach,
 * extra entries, and sections to record. The crash handler's report (app.crash.CrashReportArchive) is one.
 */
public interface AttachableCrashReport {

    enum Type {
        TAG
    }

    interface FileManager {
        void attach(String name, File file) throws java.io.IOException;
    }

    interface Reporter {
        void setExtra(String key, String value);
    }

    FileManager getFileManager();

    Reporter getReporter();

    void recordEvent(String section, Type type);
}
