/*
 * Stand-in for one of the push SDK core's readers of a phone maker's device ids: this device
 * has none of the maker's id providers, so each id reads as empty.
 */
package cn.jiguang.profile;

import android.content.Context;

public class ProfileReader {
    public ProfileReader(Context context) {
    }

    public void setSource(String source) {
    }    public String getPrimary() {
        return "";
    }

    public String getSecondary() {
        return "";
    }

    public String getTertiary() {
        return "";
    }
}
