package app.device2;

import android.content.Context;

/**
 * Signs a request's values for its signature (net.jalvovia.client.SignatureBuilder: none, the parameters and the
 * request id; the analytics request: the uid, the channel and ""). Its SDK is not in the tree; by guess, the
 * values in order signed with the app's secret (HmacTextSigner).
 */
public final class RequestSigner {
    private static final RequestSigner INSTANCE = new RequestSigner();

    public static RequestSigner getInstance() {
        return INSTANCE;
    }

    public String sign(Context context, String first, String second, String third) {
        StringBuilder text = new StringBuilder();
        for (String value : new String[]{first, second, third}) {
            if (value != null) {
                text.append(value);
            }
        }
        return HmacTextSigner.encode(HmacTextSigner.sign(text.toString(), DeviceIds.getSecret()));
    }
}
