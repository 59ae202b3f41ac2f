package app.cache.dl.event.metrics.network;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request metrics as the OkHttp listener (Callback2) names them: the tree's request metrics
 * (net.DisplayUtils: a call, its attempts, their connections and transfers) under the listener's names.
 * Which of the tree's setters each listener step is: read from the setters' fields, a guess.
 */
public class DisplayUtils extends app.cache.dl.event.metrics.net.DisplayUtils {

    public DisplayUtils(boolean console) {
        super(console);
    }

    public void onCallStart(Call call, long now) {
        callStart(call, now);
    }

    public void onCallEnd(Call call, long now) {
        callEnd(call, now);
    }

    public void onCallFailed(IOException error, Call call, long now) {
        callFailed(error, call, now);
    }

    public void recordResponse(Response response) {
        responseReceived(response);
    }

    public CallMetrics createCallMetrics() {
        CallMetrics attempt = new CallMetrics();
        attempts.add(attempt);
        return attempt;
    }

    /** An attempt: from its connection's acquiring to its release. */
    public static class CallMetrics extends Analytics {
        public void connectionAcquired(long now) {
            setBegin(now);
        }

        public void connectionReleased(long now) {
            setDuration(now);
        }

        public ConnectMetrics createConnectMetrics() {
            ConnectMetrics connection = new ConnectMetrics();
            connections.add(connection);
            return connection;
        }

        public TransferMetrics createTransferMetrics() {
            TransferMetrics transfer = new TransferMetrics();
            events.add(transfer);
            return transfer;
        }
    }

    /** A connection: its DNS look-up, connect and TLS steps. */
    public static class ConnectMetrics extends AppContextHolder2 {
        public void dnsStart(long now) {
            setStart(now);
            setDnsStart(now);
        }

        public void dnsEnd(long now) {
        }

        public void connectStart(long now, InetSocketAddress address, Proxy proxy) {
            setConnect(now, address, proxy);
        }

        public void connectEnd(long now) {
            setConnectEnd(now);
            setEnd(now);
        }

        public void secureConnectStart(long now) {
            setSecureStart(now);
        }

        public void secureConnectEnd(long now) {
        }
    }

    /** A request and its response on an acquired connection. */
    public static class TransferMetrics extends Builder {
        public void connectionAcquired(long now) {
            setStartTime(now);
            setStart(now);
        }

        public void connectionReleased(long now) {
            setEnd(now);
            setPhase(start, now);
        }

        public void requestHeadersStart(long now) {
            setRequestStart(now);
        }

        public void requestHeadersEnd(long now, Request request) {
            setRequest(now, request);
        }

        public void requestBodyStart(long now) {
        }

        public void requestBodyEnd(long byteCount, long now) {
        }

        public void responseHeadersStart(long now) {
            setResponseStart(now);
        }

        public void responseHeadersEnd(Response response, long now) {
            setResponse(response, now);
        }

        public void responseBodyStart(long now) {
        }

        public void responseBodyEnd(long byteCount, long now) {
        }
    }
}
