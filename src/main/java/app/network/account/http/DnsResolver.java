/*
 * Adapts host-name lookup for OkHttp by passing every query to the system resolver.
 */
package app.network.account.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import app.base.common.StringDecoder;

public class DnsResolver implements Dns {
    static {
        // Decoded on class load; the result is not used.
        StringDecoder.decode("MgtfMCkPGQ==");
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());
        }
    }
}
