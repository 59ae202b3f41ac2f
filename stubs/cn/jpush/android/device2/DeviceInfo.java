/*
 * Stand-in for the push SDK's device-id files (the SDK's own class, which can't be had): the ids
 * it keeps for the in-app reports; none is known here.
 */
package cn.jpush.android.device2;

import android.content.Context;

public class DeviceInfo {
    public DeviceInfo(Context context) {
    }

    public String getIdentifier() {
        return "";
    }

    public String getLocalId() {
        return "";
    }

    public String getHardwareId() {
        return "";
    }

    public String getExtraInfo() {
        return "";
    }

    public String getStatusInfo() {
        return "";
    }

    public String getInfo() {
        return "";
    }
}
