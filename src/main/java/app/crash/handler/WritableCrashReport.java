package app.crash.handler;

import java.io.File;

/** A crash report as its section writers see it: entries to put, files to keep, and sections to report. */
public interface WritableCrashReport {

    enum Type {
        OUT_OF_MEMORY
    }

    interface Writer2 {
        void put(String key, String value);

        void writeText(String key, String value);

        void writeBytes(String key, byte[] value);
    }

    interface Storage {
        File getFile(String name);
    }

    Writer2 getWriter();

    Storage getStorage();

    void report(String section, Type type);
}
