package app.pay.alipay.result;

import android.text.TextUtils;

import java.util.Map;

import app.base.common.StringDecoder;

/**
 * 支付宝支付结果模型
 *
 */
public class PayResult {
    public String result;
    public String resultStatus;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(""))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(""))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(""))) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + resultStatus
                + StringDecoder.decode("") + memo
                + StringDecoder.decode("") + result
                + StringDecoder.decode("");
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
