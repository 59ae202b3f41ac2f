package app.io.util.stream;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Closing streams without failing.
 */
public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static void closeInput(InputStream in) {
        closeQuietly(in);
    }

    public static void closeOutput(OutputStream out) {
        closeQuietly(out);
    }
}
