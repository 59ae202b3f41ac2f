/*
 * Single-method callback that delivers a NetStatsSnapshot through onData.
 */
package app.net;

public interface DataCallback {

    void onData(NetStatsSnapshot panel);
}
