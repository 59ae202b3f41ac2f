package DefaultSource.io;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Kotlin's File.writeText, in the form the compiled calls with default arguments use.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Writes the text to the file; bit 2 of the mask leaves the charset at its default, UTF-8. */
    public static void writeText$default(File file, String text, Charset charset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            charset = Charsets.UTF_8;
        }
        FilesKt.writeText(file, text, charset);
    }
}
