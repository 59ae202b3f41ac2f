/*
 * Stand-in for the push SDK's debug switch: off, as in a release build.
 */
package cn.jpush.android.settings;

public class Config {
    public static boolean debugEnabled = false;
}
