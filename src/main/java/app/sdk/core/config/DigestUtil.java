package app.sdk.core.config;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.base.common.StringDecoder;

public class DigestUtil {

    public static String hexDigest(String message) {

        if (TextUtils.isEmpty(message)) {
            return "";
        }

        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            //message为要被计算摘要的数据，将其转成字节数组
            md.update(message.getBytes(StringDecoder.decode("")));
            //通过上述的update方法更新要被计算摘要的数据后，通过调用digest方法计算产生摘要值，返回值是一个byte[]数组
            byte[] digest = md.digest();
            //将byte数组逐字节转成两位16进制表示
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                    hexString.append(StringDecoder.decode(""));
                    hexString.append(Integer.toHexString(0xFF & digest[i]));
                } else {
                    hexString.append(Integer.toHexString(0xFF & digest[i]));
                }
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ignore) {
            return "";
        }
    }
}
