/*
 * Stand-in for the push SDK core's device-id holder (the SDK's own class, which can't be had): no id here.
 */
package cn.jiguang.deviceinfo;

public class DeviceIds {
    public static String getId() {
        return "";
    }
}
