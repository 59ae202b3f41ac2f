/*
 * Turns connectivity broadcasts into callbacks. The constructor builds a one-action filter;
 * register and unregister attach and detach the anonymous receiver. Its onReceive reads the Wi-Fi,
 * mobile and active network states and reports to two optional, independent listeners:
 * connectionListener for loss and return of the active network, and stateCallback for which
 * transport is connected. Both are null-checked on every broadcast.
 */
package app.ui.wallpaper.screen.preview.guide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import app.base.common.StringDecoder;

/**
 * 实时检测wifi的状态并进行相应操作
 *
 */

public class NetworkStateReceiver {
    public Context context;
    public IntentFilter intentFilter;
    public StateCallback stateCallback;
    public static final String TAG = "\u0930\u0906\u0906\u0915\u0930\u0915\u0947\u0942";
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("AgVXOwgCHlAjBBUT"));
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprsInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // States start as UNKNOWN so a transport without NetworkInfo counts as not connected
            // in the checks below.
            NetworkInfo.State gprsState = NetworkInfo.State.UNKNOWN, wifiState = NetworkInfo.State.UNKNOWN;
            NetworkInfo subNetworkInfo = null;
            // The broadcast's own NetworkInfo extra is used only to confirm the Wi-Fi case below.
            if (intent.getExtras() != null) {
                subNetworkInfo = (NetworkInfo) intent.getExtras().get(StringDecoder.decode("Dw9NIgITAXA7Cw4="));
            }
            if (wifiInfo != null) wifiState = wifiInfo.getState();
            if (gprsInfo != null) gprsState = gprsInfo.getState();

            // isConnected acts as a was-unavailable flag: it is set when there is no active
            // network, then passed to onConnectionChanged on the next connected-or-connecting
            // broadcast and cleared, so true is reported once per outage. An active network that
            // is neither connected nor connecting triggers neither call.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                if (connectionListener != null) {
                    connectionListener.onConnectionChanged(isConnected);
                    isConnected = false;
                }
            } else if (networkInfo == null && connectionListener != null) {
                isConnected = true;
                connectionListener.onNetworkUnavailable();
            }

            // Only three cases reach stateCallback: mobile up with Wi-Fi down, Wi-Fi up with
            // mobile down when the extra is Wi-Fi, and both down. Both up, or Wi-Fi up without a
            // Wi-Fi extra, sends nothing.
            if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == gprsState) {
                Log.d(TAG, StringDecoder.decode("DgRuPAsIPlZhKklD"));
                if (stateCallback != null) {
                    stateCallback.onConnected();
                }
            } else if (NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != gprsState && subNetworkInfo != null && subNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (stateCallback != null) {
                    stateCallback.onWifiConnected();
                }
            } else if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED != gprsState) {
                if (stateCallback != null) {
                    stateCallback.onDisconnected();
                }
            }
        }
    };

    public NetworkStateReceiver(Context context) {
        // The application context is stored so the registration is not tied to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode("AARdJwIIDhc7CBVEWjoDD0R6GiMvL3oBJDcjbQwyIiJ4Gyok"));
    }

    public void register() {
        try {
            context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
        }
    }

    public void unregister() {
        // Exceptions are swallowed, so unregistering a receiver that is not registered does not
        // throw to the caller.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * wifi状态监听器
     */
    public interface StateCallback {
        void onConnected();
        void onWifiConnected();
        void onDisconnected();
    }

    public void setStateCallback(StateCallback callback) {
        this.stateCallback = callback;
    }

    public interface ConnectionListener {
        void onConnectionChanged(boolean hasBeenUnavailable);
        void onNetworkUnavailable();
    }

    public ConnectionListener connectionListener;
    public boolean isConnected;

}
