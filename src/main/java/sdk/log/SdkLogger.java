/*
 * Lazily builds one process-wide logger that sends each message to the system log, to a file
 * writer when the level filter allows, and to an optional external handler with sensitive text
 * masked. The first log call after an instance is created also writes a one-time header naming the
 * process and SDK version. reset flushes and closes the writer, and the next getInstance builds a
 * fresh one and re-arms the header.
 */
package sdk.log;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import sdk.app.AppContext;

/**
 * sdk logger
 */
public class SdkLogger {

    public LogFileWriter fileWriter;

    public static SdkLogger instance;

    /**
     * Static. It is set only when a new instance is built and cleared only once a non-empty
     * process name lets the header be written; until then every log call retries the header.
     */
    public static boolean headerPending;

    public LogHandler externalHandler;

    /**
     * logger
     *
     * @param priority bit flag: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert
     */
    public void log(int priority, String tag, String msg, Throwable tr) {
        if (headerPending) {
            String processName = AppContext.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                String header = processName + " SDK_VERSION:3.5.7.lite";
                // With no file writer, the header goes to the system log only.
                LogFileWriter writer = fileWriter;
                AndroidLogger.INSTANCE.publish(32, Thread.currentThread(),
                        System.currentTimeMillis(), "openSDK_LOG", header, null);
                if (null != writer) {
                    writer.publish(32, Thread.currentThread(),
                            System.currentTimeMillis(), "openSDK_LOG", header, null);
                }
                headerPending = false;
            }
        }

        AndroidLogger.INSTANCE.publish(priority, Thread.currentThread(),
                System.currentTimeMillis(), tag, msg, tr);
        // When the level filter passes and there is no file writer, the file is skipped and the
        // external handler still runs.
        if (LogUtils.LevelFilter.showIndicatorView(LogConstants.CONSOLE_LEVEL, priority)) {
            LogFileWriter writer = fileWriter;
            if (null != writer) {
                writer.publish(priority, Thread.currentThread(),
                        System.currentTimeMillis(), tag, msg, tr);
            }
        }

        if (null != externalHandler) {
            try {
                // Masking applies only to the external copy; the system log and the file above get
                // the raw message.
                msg = maskSensitive(msg);
                externalHandler.publish(priority, Thread.currentThread(),
                        System.currentTimeMillis(), tag, msg, tr);
            } catch (Exception e) {
                // Handler failures are reported to the system log under the caller's tag and never
                // propagate to the caller.
                Log.e(tag, "Exception", e);
            }
        }
    }

    public final String maskSensitive(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        // A message judged sensitive is replaced whole rather than partly redacted, and null
        // becomes empty text.
        return LogUtils.isSensitive(msg) ? "xxxxxx" : msg;
    }

    public static final void i(String tag, String msg) {
        SdkLogger.getInstance().log(4, tag, msg, null);
    }

    public static final void d(String tag, String msg) {
        SdkLogger.getInstance().log(2, tag, msg, null);
    }

    public static final void v(String tag, String msg) {
        SdkLogger.getInstance().log(1, tag, msg, null);
    }

    public static final void w(String tag, String msg) {
        SdkLogger.getInstance().log(8, tag, msg, null);
    }

    public static final void e(String tag, String msg) {
        SdkLogger.getInstance().log(16, tag, msg, null);
    }

    public static final void e(String tag, String msg, Throwable tr) {
        SdkLogger.getInstance().log(16, tag, msg, tr);
    }

    /**
     * get singleton
     *
     * @return sdk logger
     */
    public static SdkLogger getInstance() {
        if (null == instance) {
            synchronized (SdkLogger.class) {
                if (null == instance) {
                    instance = new SdkLogger();
                    // instance is assigned before init runs. If getLogFile fails and logs through
                    // SdkLogger.e, that call reuses this instance with fileWriter still null and
                    // headerPending not yet set.
                    instance.init();
                    headerPending = true;
                }
            }
        }
        return instance;
    }

    public static void reset() {
        synchronized (SdkLogger.class) {
            // getInstance builds a fresh instance when none exists, so reset always shuts down
            // some instance before clearing the field.
            getInstance().shutdown();
            if (null != instance) {
                instance = null;
            }
        }
    }

    public static final void i(String tag, String msg, Throwable tr) {
        SdkLogger.getInstance().log(4, tag, msg, tr);
    }

    public static final void d(String tag, String msg, Throwable tr) {
        SdkLogger.getInstance().log(2, tag, msg, tr);
    }

    public final void init() {
        LogConfig config = new LogConfig(getLogFile(),
                LogConstants.NAME_PREFIX, LogConstants.NAME_SUFFIX,
                LogConstants.NAME_SEPARATOR, LogConstants.NAME_EXTRA,
                LogConstants.FILE_PATTERN, 10, LogConstants.CHARSET_UTF8,
                LogConstants.CRYPT_KEY);
        fileWriter = new LogFileWriter(config);
    }

    /**
     * log file path.
     */
    public static File getLogFile() {
        String logFileName = LogConstants.LOG_FILE_NAME;
        try {
            LogUtils.FileInfo fileWriter = LogUtils.AppContextHolder2
                    .getFileWriter();
            File logFile;
            // Uses external storage only when a file-info object is present and its size exceeds
            // SIZE_THRESHOLD; otherwise it uses the app's log directory.
            if (null != fileWriter && fileWriter.getFileSize() > LogConstants.SIZE_THRESHOLD) {
                logFile = new File(Environment.getExternalStorageDirectory(),
                        logFileName);
            } else {
                logFile = new File(AppContext.getLogDir(), logFileName);
            }
            return logFile;
        } catch (Throwable e) {
            SdkLogger.e("openSDK_LOG", "getLogFilePath:", e);
        }
        return null;
    }

    public void shutdown() {
        if (null != fileWriter) {
            fileWriter.flush();
            fileWriter.close();
            // Clearing the field makes repeated calls harmless, and later log calls still reach
            // the system log and the external handler.
            fileWriter = null;
        }
    }
}
