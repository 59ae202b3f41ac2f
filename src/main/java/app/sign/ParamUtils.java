package app.sign;

import com.google.common.base.Charsets;

import java.util.Iterator;
import java.util.Map;

import app.analytics.events3.LogUtil;
import app.base.common.StringDecoder;

public class ParamUtils
{
    static {
        StringDecoder.decode("");
    }

    public static final String SIGN_KEY_NAME = StringDecoder.decode("");

    public static String trimSuffix(String str, String suffix)
    {
        if ((isEmpty(str)) || (isEmpty(suffix))) {
            return str;
        }
        int pos = str.lastIndexOf(suffix);
        if (pos == -1) {
            return str;
        }
        return str.substring(0, pos);
    }

    public static String signParams(Map<String, String> params, String privateKey)
    {
        params.remove(StringDecoder.decode(""));

        String encodedParams = buildQuery(params);
        LogUtil.debug(StringDecoder.decode("") + encodedParams, SIGN_KEY_NAME);

        return DigitalSigner.signString(encodedParams, Charsets.UTF_8, privateKey);
    }

    public static boolean verifyParams(Map<String, String> params, String publicKey, String sign)
    {
        params.remove(StringDecoder.decode(""));

        String encodedParams = buildQuery(params);

        LogUtil.debug(StringDecoder.decode("") + encodedParams, SIGN_KEY_NAME);
        LogUtil.debug(StringDecoder.decode("") + publicKey, SIGN_KEY_NAME);
        LogUtil.debug(StringDecoder.decode("") + encodedParams, SIGN_KEY_NAME);

        return DigitalSigner.verifyString(encodedParams, Charsets.UTF_8, publicKey, sign);
    }

    public static boolean isEmpty(CharSequence cs)
    {
        return (cs == null) || (cs.length() == 0);
    }

    public static String buildQuery(Map<String, String> params)
    {
        if (params == null) {
            return "";
        }
        StringBuffer sbf = new StringBuffer();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, String> entry = iterator.next();

            sbf.append(entry.getKey());
            sbf.append(StringDecoder.decode(""));
            sbf.append(entry.getValue());
            sbf.append(StringDecoder.decode(""));
        }
        String temp_params = sbf.toString();
        if (temp_params.endsWith(StringDecoder.decode("")))
        {
            temp_params = trimSuffix(temp_params, StringDecoder.decode(""));
            return temp_params;
        }
        return temp_params;
    }
}
