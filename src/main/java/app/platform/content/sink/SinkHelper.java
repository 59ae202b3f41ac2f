/*
 * Sends one configured event through AppEventLogger.trackConfigured, with a fixed decoded string
 * as its first argument.
 */
package app.platform.content.sink;

import app.base.common.StringDecoder;

public class SinkHelper {

    static {
        StringDecoder.decode("MhtMNB8EOFwlAhMeXCc=");
    }

    public static void sendConfigured(
            String filter,
            String category,
            String label,
            String timeStamp,
            String callbackClass,
            String parameters,
            String eventName,
            String varArg) {

        // Parameters are reordered: eventName second, category third, varArg fourth, filter
        // seventh and label tenth; the final slot is fixed.
        AppEventLogger.trackConfigured(
                StringDecoder.decode("BwZWIjICC0sx"),
                eventName,
                category,
                varArg,
                callbackClass,
                null,
                filter,
                timeStamp,
                parameters,
                label,
                ""
        );
    }
}
