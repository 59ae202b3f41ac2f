package com.alipay.apmobilesecuritysdk.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.base.core.security.device.DeviceIdProvider;
import app.base.core.security.utils.MapLookupUtils;

public final class a {

    public static synchronized Map<String, String> a(Context context, Map<String, String> map) {
        String appchannel = MapLookupUtils.getValueOrDefault(map, "appchannel", "");

        Map<String, String> securityHeaders = new HashMap<>();
        securityHeaders.put("AA1", context.getPackageName());
        DeviceIdProvider.initialize();
        securityHeaders.put("AA2", DeviceIdProvider.getDeviceId(context));
        securityHeaders.put("AA3", "APPSecuritySDK-ALIPAYSDK");
        securityHeaders.put("AA4", "3.4.0.202307050856");
        securityHeaders.put("AA6", appchannel);
        return securityHeaders;
    }
}
