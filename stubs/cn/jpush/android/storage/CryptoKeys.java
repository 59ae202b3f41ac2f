/*
 * Stand-in for the push SDK's cipher keys (the SDK's keys can't be had): the cipher stand-in
 * uses none.
 */
package cn.jpush.android.storage;

public class CryptoKeys {
    public static final String DEFAULT_KEY = "";
}
