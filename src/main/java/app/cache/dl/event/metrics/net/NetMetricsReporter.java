package app.cache.dl.event.metrics.net;

import android.os.Bundle;

import okhttp3.HttpUrl;

import org.json.JSONArray;

import app.base.common.StringDecoder;

public class NetMetricsReporter {
    static {
        // the decoded value is not kept
        StringDecoder.decode("");
    }

    public static final String KEY_ID = StringDecoder.decode("");
    public static final String KEY_URL = StringDecoder.decode("");
    public static final String KEY_NETWORK_TYPE = StringDecoder.decode("");
    public static final String KEY_ATTEMPT_COUNT = StringDecoder.decode("");
    public static final String KEY_CONNECTION_DURATION = StringDecoder.decode("");
    public static final String KEY_CONNECT_DURATION= StringDecoder.decode("");
    public static final String KEY_ATTEMPT_DURATION = StringDecoder.decode("");
    public static final String KEY_DURATION = StringDecoder.decode("");
    public static final String KEY_SUCCEEDED = StringDecoder.decode("");
    public static final String KEY_ERROR = StringDecoder.decode("");
    public static final String KEY_REQUEST_DURATION= StringDecoder.decode("");
    public static final String KEY_TOTAL_DURATION = StringDecoder.decode("");
    public static final String KEY_PHASE_START = StringDecoder.decode("");
    public static final String KEY_RESPONSE_DURATION= StringDecoder.decode("");
    public static final String KEY_EVENT_CONNECT = StringDecoder.decode("");
    public static final String KEY_EVENT_DNS = StringDecoder.decode("");
    public static final String KEY_RESPONSE_CODE= StringDecoder.decode("");
    public static final String KEY_QUERY = StringDecoder.decode("");
    public static final String KEY_BASE_URL= StringDecoder.decode("");

    public static void send(String virtual, String websocketUrl,
                            int tag, int tag1,
                            long statusText, long byteBuffer, long size, long exchanged,
                            String suceeded, String msg,
                            long createdAt, long dnsStart, long bytesWritten, long l2,
                            long l3, long l4,
                            String s, String type,
                            String payload){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID,virtual);
        bundle.putString(KEY_URL, websocketUrl);
        bundle.putInt(KEY_NETWORK_TYPE, tag);
        bundle.putInt(KEY_ATTEMPT_COUNT, tag1);
        bundle.putLong(KEY_CONNECTION_DURATION, statusText);
        bundle.putLong(KEY_CONNECT_DURATION, byteBuffer);
        bundle.putLong(KEY_ATTEMPT_DURATION, size);
        bundle.putLong(KEY_DURATION, exchanged);
        bundle.putString(KEY_SUCCEEDED, suceeded);
        bundle.putString(KEY_ERROR, msg);
        bundle.putLong(KEY_REQUEST_DURATION, createdAt);
        bundle.putLong(KEY_TOTAL_DURATION, dnsStart);
        bundle.putLong(KEY_PHASE_START, bytesWritten);
        bundle.putLong(KEY_RESPONSE_DURATION, l2);
        bundle.putLong(KEY_EVENT_CONNECT, l3);
        bundle.putLong(KEY_EVENT_DNS, l4);
        bundle.putString(KEY_RESPONSE_CODE, s);
        bundle.putString(KEY_QUERY, type);
        bundle.putString(KEY_BASE_URL, payload);
    }

    public static void report(CallMetrics callMetrics){
        String virtual = callMetrics.id+"";
        HttpUrl originatingUrl = callMetrics.url;
        String websocketUrl = originatingUrl == null ? ( StringDecoder.decode("")):originatingUrl.toString();
        HttpUrl redirectUrl = callMetrics.redirectUrl;
        String redirectUrl1 = redirectUrl == null ?StringDecoder.decode(""):redirectUrl.toString();
        if (websocketUrl.contains(StringDecoder.decode(""))){
            websocketUrl = websocketUrl.substring(0, websocketUrl.indexOf((int) '?'));
        }
        String type = "";
        String payload;
        if (redirectUrl1.contains(StringDecoder.decode(""))){
            payload = redirectUrl1.substring(0, redirectUrl1.indexOf((int) '?'));
            if (redirectUrl1.length() - payload.length() > 1) {
                type = redirectUrl1.substring(redirectUrl1.indexOf((int) '?') + 1, redirectUrl1.length());
            }else {
            type = (StringDecoder.decode(""));
        }
            
        }else {
        payload = redirectUrl1;
    }
        String suceeded = callMetrics.succeeded ? StringDecoder.decode("") : StringDecoder.decode("");
        String msg = callMetrics.error == null ? StringDecoder.decode(""):callMetrics.error.getMessage();
        byte tag = -100;
        long statusText = 0;
        long byteBuffer = 0;
        long size = 0;
        long exchanged = callMetrics.duration;
        long createdAt = 0;
        long dnsStart = 0;
        long bytesWritten = 0;
        long l2 = 0;
        long l3 = 0;
        long l4 = 0;
        JSONArray jSONArray = new JSONArray();
        String s = String.valueOf(callMetrics.responseCode);
        int tag1 = callMetrics.attempts.size();
        for (CallMetrics.Analytics connMetrics : callMetrics.attempts) {
            tag = connMetrics.networkType;
            size += connMetrics.duration;
            for (CallMetrics.AppContextHolder2 connection : connMetrics.connections) {
                statusText += connection.duration;
                byteBuffer += connection.connectDuration;
                if (!(connection.address == null || connection.address.getAddress() == null)) {
                    jSONArray.put(connection.address.getAddress().getHostAddress());
                }
            }
            for (CallMetrics.Builder request : connMetrics.events) {
                bytesWritten += request.dnsStart;
                createdAt += request.requestDuration;
                dnsStart += request.connectDuration;
                l4 += request.phaseStart;
                l2 += request.responseDuration;
                l3 += request.totalDuration;
            }
        }
        send(virtual,
                websocketUrl,
                tag,
                tag1,
                statusText,
                byteBuffer,
                size,
                exchanged,
                suceeded,
                msg,
                createdAt,
                dnsStart,
                bytesWritten,
                l2,
                l3,
                l4,
                s,
                type,
                payload);
    }
}
