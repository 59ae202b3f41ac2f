// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// it takes the listener; no network watch is registered here, so no change is reported.
package com.chaos.library;

import android.content.Context;

public class NetworkMonitor {
    public void init(Context context, NetworkListener listener) {
    }

    public void unregister(Context context) {
    }
}
