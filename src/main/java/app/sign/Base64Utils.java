/*
 * Encodes bytes to and decodes strings from standard padded Base64 using Guava's BaseEncoding.
 */
package app.sign;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;

import app.base.common.StringDecoder;

public class Base64Utils {

    public static final BaseEncoding base64;

    static {
      base64 = BaseEncoding.base64();
   }

    static {
        Charset.defaultCharset();
    }

    public static byte[] decode(String str) {
        // A null string fails this check before decoding; malformed Base64 makes Guava throw
        // IllegalArgumentException.
        NullGuard.requireNonNull(str, StringDecoder.decode("icy4vdL6gpjZhcbJ3vXshvC9s/jRjLT7idnn0dbQhdKDOxgNBhg="));
        return base64.decode(str);
    }


    public static String encode(byte[] bytes) {
        return base64.encode(bytes);
    }

}
