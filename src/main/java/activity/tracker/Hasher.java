package activity.tracker;

import java.nio.charset.StandardCharsets;

import app.graphics.bitmap.Md5Utils;

/**
 * Hashes a text to a fixed-length id (written: the tree names it, holds none; only the member the device
 * ids call): the tree's MD5 (Md5Utils) of its UTF-8 bytes, by guess.
 */
public final class Hasher {

    private Hasher() {
    }

    public static String hash(String text) {
        return Md5Utils.md5(text.getBytes(StandardCharsets.UTF_8));
    }
}
