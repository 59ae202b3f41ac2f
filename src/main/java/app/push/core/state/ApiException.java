package app.push.core.state;

import android.os.Bundle;

/**
 * The push SDK's system parameters, which the request signature lists (net.jalvovia.client.SignatureBuilder).
 * Written: the tree names it only there and fills no parameter, so the list is empty.
 */
public final class ApiException {
    private static final ApiException INSTANCE = new ApiException();

    private final Bundle params = new Bundle();

    public static ApiException titleView() {
        return INSTANCE;
    }

    public Bundle getParams() {
        return params;
    }
}
