package app.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

import app.analytics.events2.AccountSession;
import app.base.common.StringDecoder;

public class SignUtils {
    public static String buildSignature(SortedMap<String, String> params)
    {
        StringBuffer stringBuffer = new StringBuffer();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> kv = iterator.next();
            String k = kv.getKey();
            Object v = kv.getValue();
            if ((v != null) && (!"".equals(v)) &&
                    (!StringDecoder.decode("").equals(k)) && (!StringDecoder.decode("").equals(k))) {
                stringBuffer.append(k).append(StringDecoder.decode("")).append(v).append(StringDecoder.decode(""));
            }
        }
        stringBuffer.append(StringDecoder.decode("")).append(AccountSession.INSTANCE.getConfig().getSignKey());
        return digestString(stringBuffer.toString()).toUpperCase();
    }

    public static String digestString(String plainText)
    {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            md.update(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] b = md.digest();
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                if (Integer.toHexString(0xFF & b[i]).length() == 1) {
                    buf.append(StringDecoder.decode("")).append(Integer.toHexString(b[i] & 0xFF));
                }
                else {
                    buf.append(Integer.toHexString(b[i] & 0xFF));
                }
            }
            return buf.toString();
        }
        catch (NoSuchAlgorithmException e) {}
        return "";
    }

    public static String generateNonce()
    {
        return UUID.randomUUID().toString().replaceAll(StringDecoder.decode(""), "").toUpperCase();
    }
}
