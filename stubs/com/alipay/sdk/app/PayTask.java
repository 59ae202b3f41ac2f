/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which can't be had here: a payment never goes through;
 * its answer is the SDK's "cancelled by the user" (resultStatus 6001), so an order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
