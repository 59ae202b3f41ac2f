/*
 * Stand-in for the push SDK's server addresses (the SDK's servers can't be had): none is known,
 * so a request to one fails.
 */
package cn.jpush.android.net.config;

public class ServerUrls {
    public static String blackPagesUrl = "";
}
