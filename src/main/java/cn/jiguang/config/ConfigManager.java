/*
 * Fetches a remote policy and config payload over HTTP, decodes it, and keeps the results in
 * static fields backed by shared preferences and CacheStore. ConfigFetchTask drives the flow.
 * isFetchDue checks elapsed time, then requestPolicy builds the request with buildRequestJson,
 * encodes it through encodeString and posts it. parseConfigResponse reverses the encoding and
 * hands back the payload when the reply code is 2000. The task then saves the new interval,
 * clears, replaces or merges the policy map, and persists policy and config. The static fields are
 * shared state, and only loadPolicy synchronizes on the class.
 */
package cn.jiguang.config;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import cn.jiguang.log.Logger2;
import cn.jiguang.crypto.CryptoUtils;
import cn.jiguang.command.ByteStrings;
import cn.jiguang.command.CacheStore;
import cn.jiguang.command.Compressor;
import cn.jiguang.common.app.helper.AppHelper;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;
import cn.jiguang.bootstrap.SdkInitializer;
import cn.jiguang.task.Task2;
import cn.jiguang.prefs2.ConfigFlagsHolder;
import cn.jiguang.prefs2.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class ConfigManager {
    /**
     * POST target, used unless the override flag is on and overrideUrl is non-empty.
     */
    public static final String defaultUrl = ByteStrings.toText(new byte[]{  });
    /**
     * encodeString and decryptString both pass this as the key and the second transform argument,
     * so both sides must use the same value.
     */
    public static final String cipherKey = ByteStrings.toText(new byte[]{  });
    public static String overrideUrl = "";
    /**
     * Zero means the stored value has not been read yet; isFetchDue loads from preferences only
     * while this is zero.
     */
    public static long lastFetchTime = 0L;
    /**
     * Interval in seconds; the default 60*60*12 is 43200 s, i.e. 12 hours, and isFetchDue
     * multiplies it by 1000 to compare with milliseconds.
     */
    public static long fetchInterval = 60L * 60 * 12;

    /**
     * In-memory serialized policy map; empty means loadPolicy will read and decrypt it from
     * CacheStore.
     */
    public static String cachedPolicy = "";

    public static String cachedConfig;

    /**
     * Set by buildRequestJson when a non-empty tag string was sent; the fetch task then skips
     * merging with the stored policy.
     */
    public static boolean customDataSet = false;

    /**
     * Splits the policy into parts, then each part into a value and a key, then the value into a
     * list. A part with value "v1 S v2" and key k, where S is the value separator, gives k mapped
     * to [v1, v2]. A later duplicate key overwrites an earlier one.
     */
    public static HashMap<String, List<String>> parseEntries(String policy) {
        HashMap<String, List<String>> map = new HashMap<>();
        try {
            if (TextUtils.isEmpty(policy)) {
                return map;
            }

            String[] parts = policy.split(StringDecoder.decode(""));
            for (String part : parts) {
                String[] segments = part.split(StringDecoder.decode(""));
                String value = segments[0];
                // A part with fewer than two segments throws here, which is caught below, so the
                // entries gathered so far are returned rather than null.
                String key = segments[1];
                if (!TextUtils.isEmpty(value)) {
                    // Arrays.asList gives a fixed-size list, so callers cannot add to these
                    // values.
                    map.put(key, Arrays.asList(value.split(StringDecoder.decode(""))));
                }
            }
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + policy + StringDecoder.decode("") + map.size());
        } catch (Throwable err) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + err.getMessage());
        }
        return map;
    }

    /**
     * Builds the string parseEntries reads: for each key, its values joined by the value
     * separator, then the key separator and the key, with entries joined by the part separator.
     * Keys with null or empty lists are skipped, and entry order follows HashMap iteration.
     */
    public static String joinMapEntries(HashMap<String, List<String>> map) {
        StringBuilder sb = new StringBuilder();
        List<String> keys = new ArrayList<>(map.keySet());
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            List<String> values = map.get(key);
            if (values == null || values.isEmpty()) {
                continue;
            }
            for (int j = 0; j < values.size(); j++) {
                sb.append(values.get(j));
                if (j != values.size() - 1) {
                    sb.append(StringDecoder.decode(""));
                }
            }
            sb.append(StringDecoder.decode(""));
            sb.append(key);
            if (i != keys.size() - 1) {
                sb.append(StringDecoder.decode(""));
            }
        }
        return sb.toString();
    }

    /**
     * Joins with a single decoded separator and no trailing one; an empty list yields an empty
     * string.
     */
    public static String joinList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append(StringDecoder.decode(""));
            }
        }
        return sb.toString();
    }

    /**
     * Reads preferences only while cachedConfig is null or empty, so a stored empty value is
     * re-read on every call.
     */
    public static void loadCachedConfig(Context context) {
        if (!TextUtils.isEmpty(cachedConfig)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if (prefs != null) {
            cachedConfig = prefs.getString(StringDecoder.decode(""), "");
        }
    }

    public static String loadPolicy(Context context) {
        // The check and set of cachedPolicy are atomic among callers of this method, but
        // setCachedPolicy writes the field without this lock.
        synchronized (ConfigManager.class) {
            if (!TextUtils.isEmpty(ConfigManager.cachedPolicy)) {
                return ConfigManager.cachedPolicy;
            }
            String value = CacheStore.get(context, StringDecoder.decode(""));
            if (!TextUtils.isEmpty(value)) {
                // Decrypts with SdkInitializer.logTag, the same key ConfigFetchTask uses to
                // encrypt before storing. An empty stored value leaves cachedPolicy unchanged.
                ConfigManager.cachedPolicy = CryptoUtils.decrypt(value, SdkInitializer.logTag);
            }
            return ConfigManager.cachedPolicy;
        }
    }

    public static boolean isFetchDue(Context context) {
        if (lastFetchTime == 0L) {
            SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            if (prefs != null) {
                lastFetchTime = prefs.getLong(StringDecoder.decode(""), 0L);
                fetchInterval = prefs.getLong(StringDecoder.decode(""), 60L * 60 * 12);
            }
        }
        // With lastFetchTime T and interval 43200, this is true once now minus T reaches
        // 43,200,000 ms. With no stored time, T stays 0 and a fetch is always due.
        return System.currentTimeMillis() - lastFetchTime >= (1000L * fetchInterval);
    }

    public static String encodeMap(HashMap map) {
        return joinMapEntries(map);
    }

    /**
     * Returns null on any failure, and requestPolicy treats that as a reason to abort.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static JSONObject buildRequestJson(Context context, String appKey, long appId) {
        try {
            JSONObject json = new JSONObject();
            boolean needTags = DeviceUtils.hasPermission(context, StringDecoder.decode("")) || DeviceUtils.hasPermission(context, StringDecoder.decode(""));
            // Type 1 only when either permission check passes; only then are tags collected.
            int payloadType = needTags ? 1 : 0;
            String tagJson = "";
            if (1 == payloadType) {
                tagJson = joinList(AppHelper.getInstance().getTags(context));
            }
            // Side effect read later by ConfigFetchTask through isCustomDataSet.
            customDataSet = !TextUtils.isEmpty(tagJson);

            // Ensures the stored config is sent even when cachedConfig was not yet loaded in this
            // process.
            loadCachedConfig(context);
            json.put(StringDecoder.decode(""), appKey);
            json.put(StringDecoder.decode(""), appId);
            json.put(StringDecoder.decode(""), payloadType);
            json.put(StringDecoder.decode(""), ConfigManager.cachedConfig);
            json.put(StringDecoder.decode(""), tagJson);
            json.put(StringDecoder.decode(""), 0x02);
            return json;
        } catch (Throwable err) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + err.getMessage());
            return null;
        }
    }

    // Optionally compresses, encrypts with the shared key and encodes as Base64.
    public static String encodeString(String value, boolean compress) {
        try {
            byte[] bytes = value.getBytes(StringDecoder.decode(""));
            if (compress) {
                bytes = Compressor.compress(bytes);
            }
            byte[] encrypted = CryptoUtils.transform(bytes, cipherKey, cipherKey, true);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Throwable err) {
            // Wraps every failure as unchecked, so requestPolicy's catch turns it into a null
            // result.
            throw new RuntimeException(err);
        }
    }

    // Decodes Base64, optionally decompresses, then decrypts with the shared key.
    public static String decryptString(String value, boolean decompress) {
        // Empty input and every decoding failure give an empty string, which parseConfigResponse
        // then fails to parse as JSON and so returns null.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
            if (decompress) {
                bytes = Compressor.decompress(bytes);
            }
            byte[] decrypted = CryptoUtils.transform(bytes, cipherKey, cipherKey, false);
            // Decodes with the platform default charset, while encodeString encodes with the
            // decoded charset name.
            return new String(decrypted);
        } catch (Throwable err) {
            return "";
        }
    }

    /**
     * Returns the raw, still-encoded response body only on HTTP 200 with a non-empty body. It
     * returns null for a missing app key, a zero app id, a restricted device, a failed JSON build,
     * any other status, or any exception.
     */
    public static String requestPolicy(Context context) {
        try {
            String appKey = DeviceUtils.getAppKey(context);
            if (TextUtils.isEmpty(appKey)) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }

            long appId = DeviceUtils.getAppId(context);
            if (0L == appId) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }

            if (DeviceUtils.isRestricted(context)) {
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }

            JSONObject json = buildRequestJson(context, appKey, appId);
            if (null == json) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }

            String url = defaultUrl;
            // The override applies only when both the flag and a non-empty overrideUrl are
            // present.
            if (ConfigFlagsHolder.ConfigFlags.overrideEnabled && !TextUtils.isEmpty(overrideUrl)) {
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + overrideUrl);
                url = overrideUrl;
            }

            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + url + StringDecoder.decode("") + json.toString());

            HttpRequest req = new HttpRequest(url);
            req.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            req.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            req.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

            // The body is compressed before encryption and Base64 encoding.
            String body = encodeString(json.toString(), true);
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + body + StringDecoder.decode("") + (body.length()) + StringDecoder.decode("") + (json.toString().length()));
            req.setBody(body);

            HttpResponse resp = HttpUtils.httpPost(context, req);
            int status = resp.getResponseCode();

            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + status);

            if (200 == status) {
                String respBody = resp.getResponseBody();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + status + StringDecoder.decode("") + respBody);
                if (!TextUtils.isEmpty(respBody)) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    return respBody;
                }
            }
        } catch (Throwable err) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + err.getMessage());
        }

        return null;
    }

    /**
     * Returns the payload object only when the decrypted JSON has code 2000 and contains a
     * payload. Otherwise it logs the code and message, or logs the body on a parse failure, and
     * returns null.
     */
    public static JSONObject parseConfigResponse(Context context, String policyBody) {
        if (!TextUtils.isEmpty(policyBody)) {
            try {
                String decrypted = decryptString(policyBody, true);

                JSONObject root = new JSONObject(decrypted);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + decrypted);
                int code = root.optInt(StringDecoder.decode(""));
                String msg = root.optString(StringDecoder.decode(""));
                if (2000 == code) {
                    JSONObject payload = root.optJSONObject(StringDecoder.decode(""));
                    if (null != payload) {
                        // This local shadows the static field; the three values here are only
                        // logged, and ConfigFetchTask reads them again itself.
                        long fetchInterval = payload.optLong(StringDecoder.decode(""));
                        String rules = payload.optString(StringDecoder.decode(""));
                        String configContent = payload.optString(StringDecoder.decode(""), "");
                        Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + fetchInterval + StringDecoder.decode("") + rules + StringDecoder.decode("") + configContent);
                        return payload;
                    }
                } else {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                }
            } catch (Throwable err) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + policyBody);
            }
        }
        return null;
    }

    /**
     * Updates memory only; ConfigFetchTask persists the policy to CacheStore itself.
     */
    public static String setCachedPolicy(String policy) {
        cachedPolicy = policy;
        return cachedPolicy;
    }

    /**
     * Records now as the last fetch and clamps the interval to at least 600 s. A payload without
     * the field gives optLong 0, which becomes 600, so fetches occur at most every 10 minutes.
     */
    public static void saveFetchInterval(Context context, long interval) {
        lastFetchTime = System.currentTimeMillis();
        interval = Math.max(60L * 10, interval);
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if (null != prefs) {
            // apply writes asynchronously; the static fields below are what this process reads
            // afterwards.
            prefs.edit().putLong(StringDecoder.decode(""), lastFetchTime).putLong(StringDecoder.decode(""), interval).apply();
        }
        fetchInterval = interval;
    }

    public static void saveConfig(Context context, String config) {
        storeConfig(context, config);
    }

    /**
     * Writes preferences first and then the memory copy, so loadCachedConfig will skip its read
     * from then on.
     */
    public static void storeConfig(Context context, String cfg) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if (prefs != null) {
            prefs.edit().putString(StringDecoder.decode(""), cfg).apply();
        }
        cachedConfig = cfg;
    }

    public static boolean shouldFetch(Context context) {
        return isFetchDue(context);
    }

    public static JSONObject getConfigObject(Context context, String policyBody) {
        return parseConfigResponse(context, policyBody);
    }

    public static String fetchPolicy(Context context) {
        return requestPolicy(context);
    }

    public static boolean isCustomDataSet() {
        return customDataSet;
    }

    public static String getCachedPolicy() {
        return cachedPolicy;
    }

    public static String getCachedConfig() {
        return cachedConfig;
    }

    public static void scheduleFetch(Context context) {
        // Runs the fetch on whatever executor DeviceUtils.submit uses, not on the calling thread.
        DeviceUtils.submit(new ConfigFetchTask(context));
    }

    public static void setFetchInterval(Context context, long interval) {
        saveFetchInterval(context, interval);
    }

    // Background task: fetches the policy when due, merges it and persists the result.
    public static class ConfigFetchTask extends Task2 {
        /**
         * Context used for preferences, CacheStore and the HTTP call; a null value makes run log
         * and exit.
         */
        public Context appContext;

        public ConfigFetchTask(Context appContext) {
            this.appContext = appContext;
            this.taskName = StringDecoder.decode("");
        }

        /**
         * A failed or empty fetch leaves lastFetchTime untouched, so the next run is due again at
         * once. Any parsed payload saves the interval, even when it carries no action.
         */
        @Override
        public void run() {
            if (null == this.appContext) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            if (!shouldFetch(appContext)) {
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            String policyBody = fetchPolicy(this.appContext);
            if (TextUtils.isEmpty(policyBody)) {
                return;
            }
            JSONObject payload = getConfigObject(this.appContext, policyBody);

            if (null != payload) {
                long fetchInterval = payload.optLong(StringDecoder.decode(""));
                String action = payload.optString(StringDecoder.decode(""));
                String configContent = payload.optString(StringDecoder.decode(""), "");
                setFetchInterval(this.appContext, fetchInterval);
                // One decoded marker value means no change and only logs. Another means the stored
                // policy is removed and cleared in memory, and the method returns without saving
                // config.
                if (!TextUtils.isEmpty(action) && !StringDecoder.decode("").equals(action)) {
                    if (StringDecoder.decode("").equals(action)) {
                        CacheStore.remove(this.appContext, StringDecoder.decode(""));
                        setCachedPolicy("");
                        return;
                    }
                    // With no cached config, the new action replaces the policy wholesale.
                    // Otherwise the stored entries, skipped when custom data was sent, are
                    // overlaid by the new ones, and new keys win.
                    if (TextUtils.isEmpty(getCachedConfig())) {
                        setCachedPolicy(action);
                    } else {
                        HashMap<String, List<String>> existing = new HashMap<>();
                        if (!isCustomDataSet()) {
                            existing = parseEntries(loadPolicy(this.appContext));
                        }
                        existing.putAll(parseEntries(action));
                        setCachedPolicy(joinMapEntries(existing));
                    }

                    // Encrypted with the same key loadPolicy decrypts with, so a later process
                    // restart can read it back.
                    String encrypted = CryptoUtils.encrypt(getCachedPolicy(), SdkInitializer.logTag);
                    CacheStore.put(this.appContext, StringDecoder.decode(""), encrypted);
                    // Config is saved only on the replace and merge paths, after the policy has
                    // been stored.
                    saveConfig(this.appContext, configContent);
                } else {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        }
    }
}
