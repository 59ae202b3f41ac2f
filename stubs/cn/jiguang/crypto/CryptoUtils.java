/*
 * Stand-in for the push SDK core's cipher of its server traffic and caches (the SDK's own class
 * and keys can't be had): it ciphers nothing; the data pass through unchanged.
 */
package cn.jiguang.crypto;

import java.nio.charset.StandardCharsets;

public class CryptoUtils {
    public static String encrypt(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String encrypt(byte[] data, String key, String iv) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] decrypt(String text, String key, String iv) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] transform(byte[] data, String key, String iv, boolean encrypt) {
        return data;
    }
}
