package app.push.core.state;

import android.os.Bundle;

/**
 * The push SDK's system parameters, which the request signature lists (net.jalvovia.client.SignatureBuilder).
 * Written: the tree names it only there and fills no parameter, so the list is empty.
 */
public final class PushSystemParams {
    private static final PushSystemParams INSTANCE = new PushSystemParams();

    private final Bundle params = new Bundle();

    public static PushSystemParams titleView() {
        return INSTANCE;
    }

    public Bundle getParams() {
        return params;
    }
}
