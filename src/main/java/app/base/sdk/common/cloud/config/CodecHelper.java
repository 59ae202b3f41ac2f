package app.base.sdk.common.cloud.config;

import app.base.sdk.common.cloud.CloudSdk;

public class CodecHelper {

    public static volatile CodecHelper instance;

    public static CodecHelper instance() {
        if (instance == null) {
            synchronized (CodecHelper.class) {
                if (instance == null) {
                    instance = new CodecHelper();
                }
            }
        }
        return instance;
    }

    public String encrypt(String plainText) {
        return CloudSdk.instance().codec().encrypt(plainText);
    }

    public String decrypt(String cipherText) {
        return CloudSdk.instance().codec().decrypt(cipherText);
    }
}
