package app.base.sdk.common.cloud.config;

import app.base.common.StringDecoder;

public interface Codec {

    boolean started = Codec.startup();

    static boolean startup() {
        StringDecoder.decode("");
        return true;
    }

    String encrypt(String plainText);

    String decrypt(String cipherText);
}
