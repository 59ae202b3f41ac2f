package activity.tracker;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Hashes a text to a fixed-length id (written: the tree names it, holds none; only the member the device
 * ids call): the name-based UUID of its UTF-8 bytes, by guess.
 */
public final class Hasher {

    private Hasher() {
    }

    public static String hash(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
