/*
 * Stand-in for the push SDK's short-named holder of the core's version and the app context
 * (the SDK's own class, which can't be had).
 */
package cn.jpush.android.u;



public class a {
    /** The version of the SDK core beside the push SDK. */
    public static int a = 0;
}
