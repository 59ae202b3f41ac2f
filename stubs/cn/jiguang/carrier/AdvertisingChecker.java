/*
 * Stand-in for the push SDK core's check for the phone makers' advertising-id services: this
 * device has none of them.
 */
package cn.jiguang.carrier;

public class AdvertisingChecker {
    public static boolean check() {
        return false;
    }

    public static boolean checkAlt() {
        return false;
    }
}
