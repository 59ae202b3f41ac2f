/*
 * Stand-in for the push SDK's byte-string decoder: it decodes nothing; the bytes pass through
 * unchanged (one char a byte), as the project's StringDecoder stand-in passes its strings.
 */
package cn.jpush.android.storage;

import java.nio.charset.StandardCharsets;

public class ByteStringDecoder {
    public static String decode(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
