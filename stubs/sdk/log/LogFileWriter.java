/*
 * Stand-in for the QQ open SDK's log file output, which can't be had here: it writes nothing.
 */
package sdk.log;

public class LogFileWriter extends LogHandler {
    public LogFileWriter(LogConfig config) {
    }

    @Override
    public void doPublish(int priority, Thread thread, long time, String tag, String content, Throwable error) {
    }

    public void flush() {
    }

    public void close() {
    }
}
