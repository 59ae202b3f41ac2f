/*
 * Stand-in for the push SDK core's device info (the SDK's own class, which can't be had): the
 * phone's model, maker and system build as android.os.Build gives them; no wifi info is read.
 */
package cn.jiguang.device;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {
    public static volatile DeviceInfo instance;

    public String wifiInfo = "";
    public String manufacturer = Build.MANUFACTURER;
    public String model = Build.MODEL;
    public String romVersion = Build.DISPLAY;

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }
}
