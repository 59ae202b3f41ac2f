package app.sign;

import java.security.MessageDigest;

import app.base.common.StringDecoder;

public class HexUtils {
    //转成16进制字符串
    public static String toHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            int num = data[i];
            if (num < 0) {
                num += 256;
            }
            if (num < 16) {
                sb.append(StringDecoder.decode("UQ=="));
            }
            sb.append(Integer.toHexString(num));
        }
        return sb.toString();
    }


    /*byte[]类型的摘要计算*/
    public static String digestHex(byte[] data) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("LC4M"));
            md.update(data);
            byte[] digest = md.digest();
            result = toHex(digest);
        } catch (Exception e) {
        }
        return result;
    }
}
