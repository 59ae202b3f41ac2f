package DefaultSource.io;

import java.io.File;


/**
 * Kotlin's File.writeText, in the form the compiled calls with default arguments use.
 */
public final class FileUtils {

    private FileUtils() {
    }
}
