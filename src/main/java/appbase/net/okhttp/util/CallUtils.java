package appbase.net.okhttp.util;

import okhttp3.Call;

/** Reads an OkHttp call (written: the request metrics listener names it for the call's address only). */
public final class CallUtils {

    private CallUtils() {
    }

    /** The address the call asks for, or null without a request. */
    public static String getUrl(Call call) {
        if (call == null || call.request() == null) {
            return null;
        }
        return call.request().url().toString();
    }
}
