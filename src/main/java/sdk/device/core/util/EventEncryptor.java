package sdk.device.core.util;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.device.CoreSdk;

/** Encrypts an event's values (AES/CBC, the key and vector from the MD5 of the app key). */
public final class EventEncryptor {

    private EventEncryptor() {
    }

    public static byte[] encrypt(byte[] data) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(CoreSdk.getAppKey().getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
