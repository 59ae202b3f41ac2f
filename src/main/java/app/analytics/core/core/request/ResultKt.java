package app.analytics.core.core.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.FormBody;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

import app.account.login.impl.AccountImpl;
import app.data.cache.AccountEntity;
import app.account.sync.AccountSupport;
import app.analytics.core.core.util.ManifestReader;
import app.device.CoreSdk;
import app.device.core.push.PushRegistry;
import app.device2.AppInfo;
import app.device2.DeviceIds;
import app.device2.HmacTextSigner;
import app.device.core.tools.NetworkUtils;
import app.device2.RequestSigner;
import app.device2.VendorUtils;

import app.base.common.StringDecoder;

public class ResultKt {

    @Deprecated
    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, false);
    }

    @Deprecated
    public static void startActivity(Context context, Intent intent, boolean z) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            if (z) {
                throw e;
            }
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int i) {
        startActivityForResult(activity, intent, i, false);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int i, boolean z) {
        if (activity == null || intent == null) {
            return;
        }
        try {
            activity.startActivityForResult(intent, i);
        } catch (Exception e) {
            if (z) {
                throw e;
            }
        }
    }

    // Fills in default entries, joins the bundle into one string, hashes it with the device id and URL-encodes the result.
    public static String encodeParams(Context context, Bundle bundle) {
        String decode2;
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!bundle.containsKey(StringDecoder.decode(""))) {
            bundle.putString(StringDecoder.decode(""), readStoredValue(context));
        }
        if (!VendorUtils.isRestrictedRom() && !bundle.containsKey(StringDecoder.decode(""))) {
            bundle.putString(StringDecoder.decode(""), buildPushItemsJson());
        }
        if (!bundle.containsKey(StringDecoder.decode("")) && (decode2 = AppInfo.getAppVersion()) != null && decode2.length() > 0) {
            bundle.putString(StringDecoder.decode(""), decode2);
        }
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (String str2 : bundle.keySet()) {
            if (!TextUtils.isEmpty(str2)) {
                String string = bundle.getString(str2);
                if (z) {
                    z = false;
                } else {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(str2);
                sb.append(StringDecoder.decode(""));
                sb.append(string);
            }
        }
        String deviceId = DeviceIds.getDeviceId();
        String encode2 = HmacTextSigner.encode(HmacTextSigner.digest(sb.toString(), deviceId));
        try {
            return URLEncoder.encode(encode2, StringDecoder.decode(""));
        } catch (Exception e2) {
            return "";
        }
    }

    // Serializes the registered push items to a JSON array; returns null on any failure.
    public static String buildPushItemsJson() {
        try {
            JSONArray jSONArray = new JSONArray();
            ArrayList<PushRegistry.PushItem> pushItems = PushRegistry.getPushItems();
            if (!pushItems.isEmpty()) {
                for (int i = 0; i <= pushItems.size() - 1; i++) {
                    JSONObject jSONObject = new JSONObject();
                    PushRegistry.PushItem pushItem = pushItems.get(i);
                    String hex = ByteString.of(pushItem.data).hex();
                    jSONObject.put(StringDecoder.decode(""), pushItem.name);
                    jSONObject.put(StringDecoder.decode(""), hex);
                    jSONObject.put(StringDecoder.decode(""), pushItem.flag);
                    jSONArray.put(jSONObject);
                }
            }
            return jSONArray.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String readStoredValue(Context context) {
        return context.getSharedPreferences(context.getPackageName() + StringDecoder.decode(""), 0).getString(StringDecoder.decode(""), "");
    }

    // Falls back to a reflective lookup when the account instance cannot supply the token.
    public static synchronized String getToken(Context context) {
        String token;
        try {
            token = AccountImpl.getInstance().getToken();
        } catch (Exception e) {
            token = null;
            try {
                token = (String) ReflectUtil.invokeStatic(StringDecoder.decode(""), StringDecoder.decode(""), new Class[]{Context.class}, context);
            } catch (Exception e2) {
            }
        }
        return token;
    }

    public static String randomString(int i) {
        String decode = StringDecoder.decode("");
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < i; i2++) {
            stringBuffer.append(decode.charAt(random.nextInt(62)));
        }
        return stringBuffer.toString();
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable unused) {
            }
        }
    }

    public static synchronized String resolveChannelId(Context context) {
        String channelId = AccountImpl.getInstance().getChannelId();
        try {
            if (TextUtils.isEmpty(channelId) || TextUtils.equals(channelId, CoreSdk.getDefaultChannelId())) {
                String signature = KeyProvider.getSignature(context);
                if (!TextUtils.isEmpty(signature)) {
                    channelId = signature;
                }
            }
        } catch (Exception e) {
        }
        return channelId;
    }

    // Checks the account only once the configured number of days has passed since the last check.
    public static boolean shouldRefreshAccount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + StringDecoder.decode(""), 0);
        long j = sharedPreferences.getLong(StringDecoder.decode(""), 0L);
        long currentTimeMillis = System.currentTimeMillis();
        if (j == 0) {
            j = CoreSdk.getDefaultTime();
        }
        int i = 15;
        try {
            String config = CoreSdk.getConfig(StringDecoder.decode(""), StringDecoder.decode(""));
            if (isDigits(config)) {
                i = Integer.parseInt(config);
                if (i < 1) {
                    i = 1;
                }
            }
        } catch (Exception e) {
        }
        if (currentTimeMillis - j > i * 86400000L) {
            sharedPreferences.edit().putLong(StringDecoder.decode(""), currentTimeMillis).apply();
            AccountEntity queryAccount = AccountSupport.queryAccount(context);
            return queryAccount != null && queryAccount.status == 11;
        }
        sharedPreferences.edit().putLong(StringDecoder.decode(""), j).apply();
        return false;
    }

    public static FormBody.Builder addCommonFields(Context context, FormBody.Builder builder) {
        if (builder == null) {
            return null;
        }
        String appId = AccountImpl.getInstance().getAppId();
        builder.add(StringDecoder.decode(""), appId);
        builder.add(StringDecoder.decode(""), String.valueOf(1));
        String token = getToken(context);
        if (!TextUtils.isEmpty(token)) {
            builder.add(StringDecoder.decode(""), token);
        }
        try {
            builder.add(StringDecoder.decode(""), String.valueOf(NetworkUtils.isNetworkAvailable(context) ? 1 : 0));
        } catch (Throwable unused) {
        }
        try {
            if (AccountImpl.getInstance() != null) {
                builder.add(StringDecoder.decode(""), encodeParams(context, AccountImpl.getInstance().getParams()));
            }
            String metaData = ManifestReader.getMetaData(context, StringDecoder.decode(""));
            if (!TextUtils.isEmpty(metaData)) {
                builder.add(StringDecoder.decode(""), metaData);
            }
        } catch (Throwable unused2) {
        }
        String uid = AccountImpl.getInstance().getUid();
        String channelId = resolveChannelId(context);
        builder.add(StringDecoder.decode(""), RequestSigner.getInstance().sign(context, uid, channelId, ""));
        return builder;
    }

    // -4900 in the list matches every code.
    public static boolean containsCode(int i) {
        int[] codes;
        if (AccountImpl.getInstance() == null || (codes = AccountImpl.getInstance().getCodes()) == null) {
            return false;
        }
        for (int i2 : codes) {
            if (i2 == -4900 || i2 == i) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDigits(String str) {
        return Pattern.compile(StringDecoder.decode("")).matcher(str).matches();
    }
}
