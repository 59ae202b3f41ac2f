package app.analytics.util;

import app.device2.KeyPrefixProvider;

/* 名称提供器，提供用于标识的前缀字符串 */
public class KeyPrefixNameProvider {

    public static String getName() {
        // 直接获取前缀字符串
        String prefix = KeyPrefixProvider.onAttach();
        return prefix;
    }
}
