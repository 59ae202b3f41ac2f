package org.lorvaria.ssplib;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** The SSP request's cipher (written: SspEncryptHelper encrypts the request's JSON with DES under the library's key). */
public final class CipherUtil {
    private CipherUtil() {
    }

    /** The text's UTF-8 bytes encrypted with DES under the key's first eight bytes; throws for a key shorter than that. */
    public static byte[] DES_encrypt(String data, String key) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }
}
