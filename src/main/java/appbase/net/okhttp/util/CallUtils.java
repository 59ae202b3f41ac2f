package appbase.net.okhttp.util;

import okhttp3.Call;

/** Reads an OkHttp call (written: the request metrics listener names it for the call's address only). */
public final class CallUtils {

    private CallUtils() {
    }

    /** The address the call asks for. */
    public static String getUrl(Call call) {
        return call.request().url().toString();
    }
}
