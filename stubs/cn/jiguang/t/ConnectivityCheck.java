/*
 * Stand-in for the push SDK core's reader of the device records other apps of the SDK share (the
 * SDK's own class, which can't be had): there are none here.
 */
package cn.jiguang.t;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.s.CacheEntry;

public class ConnectivityCheck {
    public static List<CacheEntry> getEntries(Context context) {
        return new ArrayList<CacheEntry>();
    }
}
