package app.index.keys;

import java.util.Arrays;

/**
 * The helpers the index keys call (written: the tree names them, holds none; only the members called).
 */
public final class KeyUtils {

    /** The bytes of a key, read in order. */
    public interface ByteSource {
        byte readByte();
    }

    public static final class Analytics {
        public static int compareInt(int a, int b) {
            return Integer.compare(a, b);
        }

        public static int compareValue(int a, int b) {
            return Integer.compare(a, b);
        }

        /** Lengths first, then byte by byte, as the int array keys compare (a guess: the tree shows no more). */
        public static int compareBytes(byte[] a, byte[] b) {
            if (a.length != b.length) {
                return Integer.compare(a.length, b.length);
            }
            for (int i = 0; i < a.length; i++) {
                if (a[i] != b[i]) {
                    return Byte.compare(a[i], b[i]);
                }
            }
            return 0;
        }
    }

    public static final class Hashing {
        /** The hash of a key's three values (the formula is a guess: the tree shows none). */
        public static int showIndicatorView(int first, int second, int third) {
            return Arrays.hashCode(new int[] {first, second, third});
        }
    }
}
