/*
 * Stand-in for one of the push SDK core's readers of a phone maker's device ids: this device
 * has none of the maker's id providers, so each id reads as empty.
 */
package cn.jiguang.aa;

import android.content.Context;

public class SystemInfoReader {
    public SystemInfoReader(Context context) {
    }

    public String getPrimary() {
        return "";
    }

    public String getSecondary() {
        return "";
    }

    public String getTertiary() {
        return "";
    }
}
