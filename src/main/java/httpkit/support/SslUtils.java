package httpkit.support;

import javax.net.ssl.SSLSocketFactory;

/** Keeps the socket factory of the network client's secure calls. */
public final class SslUtils {
    public static volatile SSLSocketFactory socketFactory;

    private SslUtils() {
    }

    public static void install(SSLSocketFactory factory) {
        socketFactory = factory;
    }
}
