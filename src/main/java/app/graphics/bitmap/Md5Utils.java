package app.graphics.bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import app.base.common.StringDecoder;

public class Md5Utils {
    public static String fileMd5(File file) {
        if (file == null)
            return null;
        if (!file.exists())
            return null;
        if (!file.isFile())
            return null;
        String value = null;
        MessageDigest digest = null;
        FileInputStream in = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance(StringDecoder.decode("LC4M"));
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) > 0)
                digest.update(buffer, 0, len);
            in.close();
            value = toHexString(digest.digest());
        } catch (Exception e) {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e1) {
                }
            }
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
        return value;
    }

    /**
     * 字节转16进制字符串
     */
    public static String toHexString(byte[] byteArray) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            int v = byteArray[i];
            if (v < 0)
                v += 256;
            if (v < 16)
                sb.append(StringDecoder.decode("UQ=="));
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    public static String md5(byte[] byteArray) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("LC4M"));
            digest.update(byteArray);
            return toHexString(digest.digest());
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
}
