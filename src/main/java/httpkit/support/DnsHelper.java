package httpkit.support;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** The network client's fallback DNS: the system's answer, and no other source on this machine. */
public final class DnsHelper {
    private DnsHelper() {
    }

    /** The addresses the system found for the host (no others are kept to merge with). */
    public static List<InetAddress> merge(String host, String key, List<InetAddress> addresses) {
        return addresses;
    }

    /** Addresses for a host the system could not resolve: none known here. */
    public static List<InetAddress> lookupFallback(String host) {
        return new ArrayList<>();
    }
}
