/*
 * Stand-in for the push SDK's check of the resources an in-app message needs before it is shown
 * (which the tree lacks): 0, nothing missing.
 */
package cn.jpush.android.inapp;

import android.content.Context;

import cn.jpush.android.cache4.PushMessage;

public class ConnectivityCheck {
    public final boolean strict;

    public ConnectivityCheck(boolean strict) {
        this.strict = strict;
    }

    public int check(Context context, PushMessage message) {
        return 0;
    }
}
