/*
 * Forwards each record to the android.util.Log method matching its bit-flag priority; the thread
 * and time arguments are not used.
 */
package sdk.log;

import android.util.Log;

/**
 * Handler that writes to the system log.
 */
public final class AndroidLogger extends LogHandler {

    public static final AndroidLogger INSTANCE = new AndroidLogger();

    // priority is a bit flag: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert
    @Override
    public void doPublish(int priority, Thread thread, long time, String tag, String content, Throwable error) {
        // Any priority other than the six single flags, including combined flags such as 3,
        // matches no case and writes nothing.
        switch (priority) {
            case 1: {
                Log.v(tag, content, error);
                break;
            }
            case 2: {
                Log.d(tag, content, error);
                break;
            }
            case 4: {
                Log.i(tag, content, error);
                break;
            }
            case 8: {
                Log.w(tag, content, error);
                break;
            }
            case 16: {
                Log.e(tag, content, error);
                break;
            }
            // Assert is written at error level, the same as 16.
            case 32: {
                Log.e(tag, content, error);
                break;
            }
        }
    }
}
