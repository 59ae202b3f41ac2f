/*
 * Stand-in for the push SDK's cipher of its requests and caches: the core's cipher
 * (cn.jiguang.crypto.CryptoUtils) under the name the push SDK gives it.
 */
package cn.jpush.android.storage;

public class CryptoUtils extends cn.jiguang.crypto.CryptoUtils {
}
