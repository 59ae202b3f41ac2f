/*
 * Stand-in for the push SDK core's byte-string decoder: it decodes nothing; the bytes pass
 * through unchanged (one char a byte), as the project's StringDecoder stand-in passes its strings.
 */
package cn.jiguang.command;

import java.nio.charset.StandardCharsets;

public class ByteStrings {
    public static String decode(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static String toText(byte[] bytes) {
        return decode(bytes);
    }
}
