package cn.jiguang.provider;

import android.content.Context;
import android.net.Uri;

import cn.jiguang.logging.Logger2;
import cn.jiguang.prefs2.DeviceUtils;

import app.base.common.StringDecoder2;

public class ProviderReader {
    public Context context;
    public Uri uri;

    public ProviderReader(Context context) {
        this.context = context;
        String uriString = DeviceUtils.resolveString(StringDecoder2.decode("" +
                ""));
        Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + uriString);
        uri = Uri.parse(uriString);
    }

    public String readWithPackage() {
        try {
            return ProviderQuery.queryProviderWithArg(context, context.getPackageName(), uri);
        } catch (Exception e) {
            Logger2.warn(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + e.getMessage());
        }

        return "";
    }

    public String readDefault() {
        try {
            return ProviderQuery.queryProvider(context, uri);
        } catch (Exception e) {
            Logger2.warn(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + e.getMessage());
        }
        return "";
    }

    public String readAltWithPackage() {
        try {
            return ProviderQuery.queryProviderAlt(context, context.getPackageName(), uri);
        } catch (Exception e) {
            Logger2.warn(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + e.getMessage());
        }

        return "";
    }
}
