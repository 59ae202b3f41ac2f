// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// hears the network type change (a negative type: offline).
package com.chaos.library;

public interface NetworkListener {
    void onNetworkChange(int type);
}
