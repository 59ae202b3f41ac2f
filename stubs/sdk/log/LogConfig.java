/*
 * Stand-in for the QQ open SDK's log file settings, which can't be had here: it takes what it is given (nothing reads it).
 */
package sdk.log;

import java.io.File;

public class LogConfig {
    public LogConfig(File file, String namePrefix, String nameSuffix, String separator, String extra,
                     String pattern, int keepDays, String charset, String cryptKey) {
    }
}
