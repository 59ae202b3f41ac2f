/*
 * Stand-in for the push SDK core's store of device records on the phone's shared storage (the
 * SDK's own class, which can't be had): there are none here.
 */
package cn.jiguang.t;

import android.content.Context;

import java.util.ArrayList;

import cn.jiguang.s.CacheEntry;

public class DeviceRecordStore {
    public static String loadDeviceId(Context context) {
        return "";
    }

    public static ArrayList<CacheEntry> loadEntries(Context context) {
        return new ArrayList<CacheEntry>();
    }

    public static CacheEntry loadEntry(Context context) {
        return null;
    }
}
