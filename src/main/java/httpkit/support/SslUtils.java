package httpkit.support;

import javax.net.ssl.SSLSocketFactory;

/** Takes the socket factory of the network client's secure calls (nothing reads it: it is not kept). */
public final class SslUtils {
    private SslUtils() {
    }

    public static void install(SSLSocketFactory factory) {
    }
}
