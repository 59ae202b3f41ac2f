/*
 * Stand-in for the QQ open SDK's log settings, which can't be had here: the file log takes every level but verbose.
 */
package sdk.log;

public final class LogConstants {
    /** The levels (bit flags: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert) the file log takes. */
    public static final int CONSOLE_LEVEL = 62;
    public static final String NAME_PREFIX = "";
    public static final String NAME_SUFFIX = "";
    public static final String NAME_SEPARATOR = "";
    public static final String NAME_EXTRA = "";
    public static final String FILE_PATTERN = "";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String CRYPT_KEY = "";
    public static final String LOG_FILE_NAME = "";
    public static final long SIZE_THRESHOLD = Long.MAX_VALUE;
}
