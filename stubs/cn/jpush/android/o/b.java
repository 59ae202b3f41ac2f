/*
 * Stand-in for the push SDK's short-named state holder (the SDK's own class, which can't be
 * had): a switch that the SDK's core sets, and the user type (none known here: 0).
 */
package cn.jpush.android.o;

public class b {
    public static boolean c = false;
    public static int a_10 = 0;
}
