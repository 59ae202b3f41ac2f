package sdk.log;

/**
 * Where the SDK's log lines go (the system log, a file, or a handler the app gives): publish hands each line to
 * doPublish.
 */
public abstract class LogHandler {

    // priority is a bit flag: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert
    public void publish(int priority, Thread thread, long time, String tag, String content, Throwable error) {
        doPublish(priority, thread, time, tag, content, error);
    }

    public abstract void doPublish(int priority, Thread thread, long time, String tag, String content, Throwable error);
}
