package activity.tracker;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hashes a text to a fixed-length id (written: the tree names it, holds none; only the member the device
 * ids call): the MD5 of its UTF-8 bytes in lower-case hex, by guess.
 */
public final class Hasher {

    private Hasher() {
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
