/*
 * Stand-in for the QQ open SDK's log output base (the tree's sdk/log AndroidLogger and SdkLogger use it), which can't be
 * had here: publish hands each message to the output's doPublish.
 */
package sdk.log;

public abstract class LogHandler {
    public void publish(int priority, Thread thread, long time, String tag, String content, Throwable error) {
        doPublish(priority, thread, time, tag, content, error);
    }

    public abstract void doPublish(int priority, Thread thread, long time, String tag, String content, Throwable error);
}
