package core.io.common.streams;

import java.io.Closeable;
import java.io.OutputStream;

/** Closing streams without failing. */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeOutputQuietly(OutputStream out) {
        if (out != null) {
            try {
                out.flush();
            } catch (Exception ignored) {
            }
        }
        closeQuietly(out);
    }
}
