/*
 * Stand-in for the QQ open SDK's log file settings, which can't be had here: it keeps what it is given.
 */
package sdk.log;

import java.io.File;

public class LogConfig {
    public final File file;
    public final int keepDays;

    public LogConfig(File file, String namePrefix, String nameSuffix, String separator, String extra,
                     String pattern, int keepDays, String charset, String cryptKey) {
        this.file = file;
        this.keepDays = keepDays;
    }
}
