package app.device2;

import android.content.Context;
import android.os.Bundle;

import java.util.TreeSet;

/**
 * Signs a request id for the request signature (net.jalvovia.client.SignatureBuilder). Its SDK is not in
 * the tree; by guess, the id and the parameters (in key order) signed with the app's secret (Hasher).
 */
public final class RequestSigner {
    private static final RequestSigner INSTANCE = new RequestSigner();

    public static RequestSigner getInstance() {
        return INSTANCE;
    }

    public String sign(Context context, String extra, Bundle params, String requestId) {
        StringBuilder text = new StringBuilder(String.valueOf(requestId));
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                text.append(key).append(params.get(key));
            }
        }
        return Hasher.encode(Hasher.sign(text.toString(), DeviceIds.getSecret()));
    }
}
