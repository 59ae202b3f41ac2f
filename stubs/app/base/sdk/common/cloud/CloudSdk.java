/*
 * Stand-in for the cloud SDK's entry (the cloud configuration's codec), which is not in the tree and can't be had:
 * its codec hands the text back unchanged.
 */
package app.base.sdk.common.cloud;

import app.base.sdk.common.cloud.config.Codec;

/**
 * The cloud SDK's entry, as CodecHelper reaches it: the codec of the cloud configuration. The
 * SDK's cipher is not in the tree and can't be had, so its codec hands the text back unchanged.
 */
public final class CloudSdk {

    private static final CloudSdk INSTANCE = new CloudSdk();

    private final Codec codec = new Codec() {
        @Override
        public String encrypt(String plainText) {
            return plainText;
        }

        @Override
        public String decrypt(String cipherText) {
            return cipherText;
        }
    };

    private CloudSdk() {
    }

    public static CloudSdk instance() {
        return INSTANCE;
    }

    public Codec codec() {
        return codec;
    }
}
