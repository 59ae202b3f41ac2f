package app.cache.disk.storage;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * DiskCache's journal cache: the served DiskLruCache (com.jakewharton:disklrucache) under the names
 * DiskCache calls, with its editor (Box), its snapshot (Viewport) and its text helpers.
 */
public final class JournalDiskCache {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final DiskLruCache cache;

    private JournalDiskCache(DiskLruCache cache) {
        this.cache = cache;
    }

    public static JournalDiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new JournalDiskCache(DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    public static String readFully(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            reader.close();
        }
    }

    public Box edit(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Box(editor);
    }

    public Viewport get(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = cache.get(key);
        return snapshot == null ? null : new Viewport(snapshot);
    }

    public void flush() throws IOException {
        cache.flush();
    }

    public void delete() throws IOException {
        cache.delete();
    }

    public void close() throws IOException {
        cache.close();
    }

    public static final class Box {
        public final DiskLruCache.Editor editor;

        Box(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return editor.newOutputStream(index);
        }

        public void commit() throws IOException {
            editor.commit();
        }

        public void abort() throws IOException {
            editor.abort();
        }
    }

    public static final class Viewport {
        public final DiskLruCache.Snapshot snapshot;

        Viewport(DiskLruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        public InputStream getInputStream(int index) {
            return snapshot.getInputStream(index);
        }

        public void close() {
            snapshot.close();
        }
    }
}
