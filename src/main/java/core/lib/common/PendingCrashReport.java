package core.lib.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/** A crash report being built: the files it keeps (its store), the entries written to it, and how each section is de-duplicated; serializable with its store and entries, as the report is written to its file when parcelled. */
public interface PendingCrashReport extends Serializable {

    /** How a section's content is matched against one already sent: by signature, by content hash, both, or the two joined. */
    enum Type {
        PRIMARY, SECONDARY, CONCAT, BOTH
    }

    interface Store extends Serializable {
        File fileFor(String name);

        void putFile(String name, File file) throws IOException;
    }

    interface Writer2 extends Serializable {
        void writeBytes(String key, byte[] value);

        void writeText(String key, String value);

        byte[] bytesOf(String key);

        void writeFile(String key, File file) throws FileNotFoundException;

        void writeStream(String key, InputStream stream);

        void writeMeta(String key, String value);
    }

    Store getStore();

    Writer2 getWriter();

    void setType(String sectionName, Type type);
}
