package app.pay.alipay.result;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.base.common.StringDecoder;

/**
 * 份参数表解析
 *
 */
public class ParamParser {
    public static Map<String, String> parse(String param) {
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        HashMap<String, String> paramMap = new HashMap<>(0);
        final String separator = StringDecoder.decode("Rw==");
        String[] params = param.split(separator);
        for (int i = 0; i < params.length; i++) {
            String[] paramPair = params[i].split(StringDecoder.decode("XA=="));
            if (paramPair.length == 2) {
                paramMap.put(paramPair[0], paramPair[1]);
            }
        }
        return paramMap;
    }
}
