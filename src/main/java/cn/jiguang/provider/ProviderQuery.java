package cn.jiguang.provider;

import android.annotation.TargetApi;
import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.logging.Logger2;
import cn.jiguang.prefs2.DeviceUtils;

import app.base.common.StringDecoder2;

public class ProviderQuery {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static String queryProvider(Context context, Uri uri) {
        String result = null;
        try {
            String callMethod = DeviceUtils.resolveString(StringDecoder2
                    .decode("LgMKDys1UhImDgk7cQYUJzBbJgk0DQRo"));
            if (TextUtils.isEmpty(callMethod)) {
                return "";
            }

            Bundle response = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver().
                        acquireUnstableContentProviderClient(uri);
                try {
                    response = client.call(callMethod, null, null);
                } finally {
                    if (client != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            client.close();
                        } else {
                            client.release();
                        }
                    }
                }
            } else {
                response = context.getContentResolver().call(uri, callMethod, null, null);
            }
            if (response.getInt(StringDecoder2.decode(""), -1) == 0) {
                result = response.getString(StringDecoder2.decode(""));
                Logger2.info(StringDecoder2.decode(""), StringDecoder2
                        .decode("Eh9aNggEDgM=") + result);
                return result;
            }
            result = response.getString(StringDecoder2.decode(""));
        } catch (Exception e) {
            Logger2.warn(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + e.getMessage());
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static String queryProviderWithArg(Context context, String arg, Uri uri) {
        String result = null;
        try {
            String s = DeviceUtils.resolveString(StringDecoder2
                    .decode("Aih8IC4UHBIUGQUGbTYKNQ8AGgoyOwRo"));
            if (TextUtils.isEmpty(s)) {
                return "";
            }

            Bundle response = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver().
                        acquireUnstableContentProviderClient(uri);
                try {
                    response = client.call(s, arg, null);
                } finally {
                    if (client != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            client.close();
                        } else {
                            client.release();
                        }
                    }
                }
            } else {
                response = context.getContentResolver().call(uri, s, arg, null);
            }

            if (response.getInt(StringDecoder2.decode(""), -1) == 0) {
                result = response.getString(StringDecoder2.decode(""));
                Logger2.info(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + result);
                return result;
            }
            result = response.getString(StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + e.getMessage());
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static String queryProviderAlt(Context context, String arg, Uri uri) {
        String result = null;
        try {
            String s = DeviceUtils.resolveString(StringDecoder2
                    .decode("ByNdFjpQC0wfQiIwUWIaVlJtNyc3OwRo"));
            if (TextUtils.isEmpty(s)) {
                return "";
            }

            Bundle response = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver().
                        acquireUnstableContentProviderClient(uri);
                try {
                    response = client.call(s, arg, null);
                } finally {
                    if (client != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            client.close();
                        } else {
                            client.release();
                        }
                    }
                }
            } else {
                response = context.getContentResolver().call(uri, s, arg, null);
            }

            if (response.getInt(StringDecoder2.decode(""), -1) == 0) {
                result = response.getString(StringDecoder2.decode(""));
                Logger2.info(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + result);
                return result;
            }
            result = response.getString(StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + e.getMessage());
        }
        return result;
    }
}
