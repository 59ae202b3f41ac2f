/*
 * Stand-in for the push SDK's host name verifier (the SDK's own class, which can't be had):
 * accepts the host that the request was made to.
 */
package cn.jpush.android.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class HostVerifier implements HostnameVerifier {
    public final String host;

    public HostVerifier(String host) {
        this.host = host;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return host != null && host.equalsIgnoreCase(hostname);
    }
}
