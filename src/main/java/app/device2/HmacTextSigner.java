package app.device2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The signing of the app's event requests (app.net.request.EventRequest): the request's text signed with
 * a secret, then encoded for the form. The tree holds no signer; by guess, the text's UTF-8 bytes followed
 * by their HMAC-SHA256 under the secret, and Base64 (no line breaks).
 */
public final class HmacTextSigner {

    private HmacTextSigner() {
    }

    /** The text's bytes with their HMAC-SHA256 under the secret appended; the bare text without a secret. */
    public static byte[] sign(String text, String secret) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        if (secret == null || secret.isEmpty()) {
            return data;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(data);
            byte[] signed = new byte[data.length + digest.length];
            System.arraycopy(data, 0, signed, 0, data.length);
            System.arraycopy(digest, 0, signed, data.length, digest.length);
            return signed;
        } catch (Exception e) {
            return data;
        }
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
