package app.cache.dl.event.metrics.network;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import appbase.net.okhttp.util.CallUtils;
import app.cache.dl.event.metrics.net.NetMetricsReporter;
import app.cache.dl.event.metrics.net.CallMetrics;

import app.base.common.StringDecoder;

public class NetworkMetricsListener extends EventListener {


    public final CallMetrics metrics;
    public CallMetrics.Analytics callMetrics;
    public CallMetrics.AppContextHolder2 connectMetrics;
    public CallMetrics.Builder transfer;
    public boolean redirected;
    public int stage;

    static {
        StringDecoder.decode("");
    }

    public NetworkMetricsListener(int id, boolean console) {
        metrics = new CallMetrics(console);
    }


    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // The call that answered with a 301 is not reported on its own
        if (redirected) {
            redirected = false;
            return;
        }
        long now = SystemClock.elapsedRealtime();
        setStage(20);
        metrics.callEnd(call, now);
        report(metrics);
    }


    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        long now = SystemClock.elapsedRealtime();
        if (stage == 2) {
            connectMetrics.setEnd(now);
        }
        setStage(19);
        metrics.callFailed(ioe, call, now);
        report(metrics);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);

        long now = SystemClock.elapsedRealtime();
        setStage(1);
        metrics.callStart(call, now);
        callMetrics = metrics.newAttempt();
    }


    @Override
    public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, address, proxy, protocol);

        long now = SystemClock.elapsedRealtime();
        setStage(8);
        connectMetrics.setConnectEnd(now);
    }

    @Override
    public void connectFailed(
            Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, address, proxy, protocol, ioe);
        long now = SystemClock.elapsedRealtime();
        connectMetrics.setConnectEnd(now);
        setStage(7);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        super.connectStart(call, address, proxy);

        long now = SystemClock.elapsedRealtime();
        setStage(4);
        connectMetrics.setConnect(now, address, proxy);
    }


    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        long now = SystemClock.elapsedRealtime();
        setStage(9);
        callMetrics.setBegin(now);
        transfer = callMetrics.newEvent();
        transfer.setStart(now);
    }


    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        long now = SystemClock.elapsedRealtime();
        setStage(18);
        callMetrics.setDuration(now);
        transfer.setEnd(now);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);

        long now = SystemClock.elapsedRealtime();
        setStage(3);
        connectMetrics.setEnd(now);
    }


    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);

        recordUrl(call);

        long now = SystemClock.elapsedRealtime();
        setStage(2);
        connectMetrics = callMetrics.newConnection();
        connectMetrics.setStart(now);
    }


    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        setStage(13);
        transfer.setDns(byteCount, now);
    }


    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        setStage(12);
        transfer.setStartTime(now);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        long now = SystemClock.elapsedRealtime();
        setStage(11);
        transfer.setRequest(now, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        setStage(10);
        transfer.setRequestStart(now);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        setStage(17);
        transfer.setPhase(byteCount, now);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        setStage(16);
        transfer.setCreatedAt(now);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        long now = SystemClock.elapsedRealtime();
        setStage(15);


        metrics.responseReceived(response);

        transfer.setResponse(response, now);

        if (response.code() == 301) {
            redirected = true;
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        setStage(14);
        transfer.setResponseStart(now);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long now = SystemClock.elapsedRealtime();
        setStage(6);
        connectMetrics.setDnsStart(now);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long now = SystemClock.elapsedRealtime();
        setStage(5);
        connectMetrics.setSecureStart(now);
    }

    public final void recordUrl(Call call) {
        String url = CallUtils.getUrl(call);
        if (TextUtils.isEmpty(url)) {
            metrics.url = null;
        } else {
            metrics.url = HttpUrl.get(url);
        }
    }

    // Going back to an earlier stage means a follow-up request on the same call,
    // so fresh call or transfer metrics are started
    public final void setStage(int target) {
        if (target < stage) {
            if (stage == 18 && target == 2) {
                callMetrics = metrics.newAttempt();
            } else if (stage == 17 && target == 10) {
                transfer = callMetrics.newEvent();
            }
        }
        stage = target;
    }


    public static void report(CallMetrics metrics) {
        NetMetricsReporter.report(metrics);
    }
}
