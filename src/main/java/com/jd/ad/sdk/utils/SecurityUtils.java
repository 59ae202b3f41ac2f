package com.jd.ad.sdk.utils;

import android.text.TextUtils;

import app.base.common.StringDecoder;

/**
 * 提供字符串加解密能力
 */
public class SecurityUtils {
    static {
        System.loadLibrary(StringDecoder.decode("AARc")); //加载本地共享库
    }

    public static synchronized String decrypt(String str) {
        String decrypt = jnidecrypt(str);
        if (TextUtils.isEmpty(decrypt)) {
            decrypt = "";
        }
        return decrypt;
    }

    public static synchronized String encrypt(String str) {
        String encrypt = jniencrypt(str);
        if (TextUtils.isEmpty(encrypt)) {
            encrypt = "";
        }
        return encrypt;
    }

    public static native String jniencrypt(String str);

    public static native String jnidecrypt(String str);
}
