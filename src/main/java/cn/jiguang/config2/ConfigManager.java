/*
 * Fetches an encrypted policy configuration over HTTP, decrypts it and loads its time windows and
 * policies into ReportControl. The last response with status 2000 is kept in CacheStore so it can
 * be parsed again before the next request. update is the core step: it runs loadCachedConfig,
 * sends a request built by requestConfig carrying remoteTag, then passes the reply to
 * parseResponse. fetchWithTimeout and updateAsync run update on a background thread; the first
 * waits a bounded time and the second calls a listener afterwards. The shared lock serializes
 * parsing and cache loading, and update itself is synchronized on the singleton.
 */
package cn.jiguang.config2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.crypto.CryptoUtils;
import cn.jiguang.command.ByteStrings;
import cn.jiguang.command.CacheStore;
import cn.jiguang.command.ConfigStore;
import cn.jiguang.control.ReportControl;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;
import cn.jiguang.prefs2.BackgroundJob;
import cn.jiguang.prefs2.ConfigFlagsHolder;
import cn.jiguang.prefs2.DeviceUtils;
import cn.jiguang.prefs2.PreferenceStore;
import cn.jiguang.settings2.Setting;
import cn.jiguang.deviceinfo.DeviceIds;
import cn.jiguang.logging.Logger2;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * 拉取、解析并缓存远程策略配置
 */
public class ConfigManager {

    /**
     * Held by parseResponse and loadCachedConfig, so one parse's reset and refill of ReportControl
     * cannot interleave with another's.
     */
    public static final Object lock = new Object();
    /**
     * Used instead of defaultUrl only when the urlOverrideEnabled flag is set and this string is
     * non-empty.
     */
    public static String overrideUrl = "";
    /**
     * 默认拉取配置地址
     */
    public static final String defaultUrl = ByteStrings.decode(new byte[]{});
    @SuppressLint("StaticFieldLeak")
    public static volatile ConfigManager instance;
    public Context context;
    /**
     * Counts consecutive updates that got no response body; it is reset by any non-empty response
     * or after reaching 3.
     */
    public int failCount = 0; // 拉取失败计数
    /**
     * Taken from parsed data and sent with the next request; a non-empty value also makes
     * loadCachedConfig skip the cache.
     */
    public String remoteTag = ""; // 上次获取remote tag标签
    /**
     * The same key and IV encrypt the request body and decrypt both fresh and cached responses.
     */
    public String secretKey = ByteStrings.decode(new byte[]{});
    public String secretIv = ByteStrings.decode(new byte[]{});

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 到达更新时间时拉取远程策略，连续失败3次后重新计时
     */
    public synchronized void update(final Context context) {
        // Trace: updates 1 to 3 get no body, so failCount reaches 3. Update 4 then sends nothing,
        // records the timestamp and clears the count, so the expiry check will not fire again
        // until a new interval passes.
        if (failCount >= 3) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            PreferenceStore.recordTimestamp(context, StringDecoder.decode(""));
            failCount = 0;
            return;
        }
        if (PreferenceStore.isExpiredByConfig(context, StringDecoder.decode(""))) {
            // Loading the cache first gives ReportControl data even if the request fails, and sets
            // remoteTag before it is sent.
            loadCachedConfig(context);
            String response = requestConfig(remoteTag);
            if (!TextUtils.isEmpty(response)) {
                int responseCode = parseResponse(context, response);
                // Only status 2000 replies are cached; CacheStore keeps its previous content
                // otherwise.
                if (responseCode == 2000) {
                    CacheStore.save(context, StringDecoder.decode(""), response);
                }
                // Any non-empty body restarts the interval, even one that fails to decrypt or
                // parse.
                PreferenceStore.recordTimestamp(context, StringDecoder.decode(""));
                failCount = 0;
            } else {
                failCount += 1;
            }
        } else {
            loadCachedConfig(context);
        }
    }

    /**
     * 在限定秒数内等待策略更新完成
     */
    public void fetchWithTimeout(final Context ctx, int waitSec) {
        try {
            // get throws on timeout, and the exception is caught and logged; the timeout does not
            // cancel the task, so the update can keep running past waitSec.
            FutureTask<Integer> fetchTask = new FutureTask<>(new UpdateTask(ctx));
            DeviceUtils.submit(fetchTask);
            fetchTask.get(waitSec, TimeUnit.SECONDS);
        } catch (Throwable e) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * 异步更新策略，完成后回调
     */
    public void updateAsync(final Context ctx, final ResultListener listener) {
        DeviceUtils.runAsync(new BackgroundJob() {
            @Override
            public void execute() {
                // The catch keeps a failing update from skipping the listener, so onComplete runs
                // whether or not the update succeeded.
                try {
                    update(ctx);
                } catch (Throwable e) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + e);
                }
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

    /**
     * 解析返回的响应数据
     *
     * @param response 加密的配置策略数据
     * @return code
     */
    private int parseResponse(Context context, String response) {
        // Returns the decrypted status code, or 0 when the input is empty or anything throws
        // during decryption or parsing.
        synchronized (lock) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    byte[] decryptContent = CryptoUtils.decrypt(response, secretKey, secretIv);
                    String data = new String(decryptContent, StringDecoder.decode(""));
                    logLong(StringDecoder.decode(""), StringDecoder.decode("") + data);

                    JSONObject dataJson = new JSONObject(data);
                    int status = dataJson.optInt(StringDecoder.decode(""));
                    String msg = dataJson.optString(StringDecoder.decode(""));

                    // Only status 2000 with a data object changes ReportControl; other statuses
                    // are logged and returned unchanged.
                    if (status == 2000) {
                        JSONObject object = dataJson.optJSONObject(StringDecoder.decode(""));
                        if (object != null) {
                            // The reset happens before any entry from this response is added.
                            ReportControl.getInstance().reset();

                            int errCode = object.optInt(StringDecoder.decode(""));
                            // The tag is stored even when the error code is non-zero, so the next
                            // request carries it either way.
                            remoteTag = object.optString(StringDecoder.decode("")); //保存tag标签
                            if (errCode == 0) {
                                JSONArray policies = object.optJSONArray(StringDecoder.decode(""));
                                if (policies != null) {
                                    for (int i = 0; i < policies.length(); i++) {
                                        String policy = policies.optString(i);
                                        if (!TextUtils.isEmpty(policy)) {
                                            // Each non-empty string must split into at least two
                                            // parts, kept as a pair in timeWindows; with fewer,
                                            // the outer catch ends parsing and returns 0.
                                            String[] policySplit = policy.split(StringDecoder.decode(""));
                                            String[] kt = {policySplit[0], policySplit[1]};
                                            ReportControl.getInstance().timeWindows.add(kt);
                                        }
                                    }
                                }

                                JSONArray list = object.optJSONArray(StringDecoder.decode(""));
                                if (list != null) {
                                    for (int i = 0; i < list.length(); i++) {
                                        JSONObject policyData = list.optJSONObject(i);
                                        if (policyData != null) {
                                            // Each object becomes a PolicyEntry marked remote; any
                                            // field it lacks reads as 0 through optInt.
                                            PolicyEntry policy = new PolicyEntry();
                                            policy.setRemote(true);
                                            policy.setType(policyData.optInt(StringDecoder.decode("")));
                                            policy.setStatus(policyData.optInt(StringDecoder.decode("")));
                                            policy.setWindow(policyData.optInt(StringDecoder.decode("")));
                                            policy.setInterval(policyData.optInt(StringDecoder.decode("")));
                                            policy.setCount(policyData.optInt(StringDecoder.decode("")));
                                            policy.setLimit(policyData.optInt(StringDecoder.decode("")));
                                            policy.setLevel(policyData.optInt(StringDecoder.decode("")));

                                            ReportControl.getInstance().addPolicy(policy);
                                        }
                                    }
                                }
                            } else {
                                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                            }

                            // The extras block is read regardless of the error code. Its id is
                            // saved only when non-empty and different from a fixed decoded
                            // constant.
                            JSONObject extras = object.optJSONObject(StringDecoder.decode(""));
                            if (extras != null) {
                                String gwId = extras.optString(StringDecoder.decode(""));
                                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + gwId);
                                if (!TextUtils.isEmpty(gwId) && !StringDecoder.decode("").equals(gwId)) {
                                    DeviceUtils.saveGwId(context, gwId);
                                }
                            }
                        }
                    } else {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + status + StringDecoder.decode("") + msg);
                    }
                    return status;
                } catch (Throwable tr) {
                    Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + tr.getMessage());
                    return 0;
                }
            } else {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                return 0;
            }
        }
    }

    /**
     * 拉取策略
     */
    private String requestConfig(String tag) {
        // Returns the response body only for HTTP 200 with a non-empty body; it returns null
        // without a registration id, on other status codes, or on any exception.
        String resultBody = null;
        try {
            String regId = DeviceUtils.getRegId(context);
            if (TextUtils.isEmpty(regId)) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                return resultBody;
            }
            String url = defaultUrl;
            if (ConfigFlagsHolder.ConfigFlags.urlOverrideEnabled && !TextUtils.isEmpty(overrideUrl)) {
                url = overrideUrl;
            }

            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.decode(""), regId);
            requestJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
            requestJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
            requestJson.put(StringDecoder.decode(""), tag);

            String appKey = DeviceUtils.getAppKey(context);
            if (TextUtils.isEmpty(appKey)) appKey = "";
            requestJson.put(StringDecoder.decode(""), appKey);

            // A missing channel is sent as an empty string; otherwise surrounding whitespace is
            // trimmed.
            String channel = ConfigFlagsHolder.ConfigFlags.channel;
            if (TextUtils.isEmpty(channel)) channel = "";
            else channel = channel.trim();
            requestJson.put(StringDecoder.decode(""), channel);

            // Values are read from the settings2 ConfigStore but written through the command
            // ConfigStore. Log name and path are written only while unset, while log level and
            // format are rewritten whenever they differ ignoring case.
            if (!TextUtils.isEmpty(channel) && TextUtils.isEmpty(cn.jiguang.settings2.ConfigStore.get(context, Setting.logName()))) {
                ConfigStore.getInstance().setLogName(context, channel);
            }

            String loginchannel = DeviceIds.getId();
            requestJson.put(StringDecoder.decode(""), loginchannel);
            if (!TextUtils.isEmpty(loginchannel) &&
                    !loginchannel.equalsIgnoreCase(cn.jiguang.settings2.ConfigStore.get(context, Setting.logLevel()))) {
                ConfigStore.getInstance().setLogLevel(context, loginchannel);
            }


            requestJson.put(StringDecoder.decode(""), Build.MODEL);
            if (!TextUtils.isEmpty(Build.MODEL) && TextUtils.isEmpty(cn.jiguang.settings2.ConfigStore.get(context, Setting.logPath()))) {
                ConfigStore.getInstance().setLogPath(context, Build.MODEL);
            }

            String platform = Integer.toString(Build.VERSION.SDK_INT);
            requestJson.put(StringDecoder.decode(""), platform);
            if (!TextUtils.isEmpty(platform) &&
                    !platform.equalsIgnoreCase(cn.jiguang.settings2.ConfigStore.get(context, Setting.logFormat()))) {
                ConfigStore.getInstance().setLogFormat(context, platform);
            }


            String version = String.format(Locale.ENGLISH, Build.VERSION.RELEASE);
            if (!TextUtils.isEmpty(version)) {
                requestJson.put(StringDecoder.decode(""), version);//系统版本号
            }

            // Version, manufacturer and the pan info are added only when non-empty, so the body
            // may lack those keys.
            String manufacturer = DeviceUtils.getManufacturer();
            if (!TextUtils.isEmpty(manufacturer)) {
                requestJson.put(StringDecoder.decode(""), manufacturer);
            }

            String panInfo = DeviceUtils.getPanInfo(0);
            if (!TextUtils.isEmpty(panInfo)) {
                requestJson.put(StringDecoder.decode(""), panInfo);
            }

            //发送HTTP
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + url + StringDecoder.decode("") + requestJson.toString());
            HttpRequest request = new HttpRequest(url);
            request.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            request.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            request.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            // The JSON is encrypted with the shared key and IV, and only the ciphertext is posted.
            String bodyString = CryptoUtils.encrypt(requestJson.toString().getBytes(), secretKey, secretIv);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + bodyString + StringDecoder.decode("") + requestJson);
            request.setBody(bodyString);
            HttpResponse response = HttpUtils.httpPost(context, request);
            int responseCode = response.getResponseCode();

            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + responseCode);
            if (200 == responseCode) {
                resultBody = response.getResponseBody();
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + responseCode + StringDecoder.decode("") + resultBody);
                if (!TextUtils.isEmpty(resultBody)) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    return resultBody;
                }
            }
        } catch (Throwable tr) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + tr.getMessage());
        }

        return null;
    }

    /**
     * Adapts update to a Callable so fetchWithTimeout can wait on it through a FutureTask; its
     * result is always 0.
     */
    public class UpdateTask implements Callable {
        public Context context;

        public UpdateTask(Context context) {
            this.context = context;
        }

        @Override
        public Object call() {
            return runUpdate();
        }

        public Integer runUpdate() {
            ConfigManager.this.update(context);
            return 0;
        }
    }

    /**
     * Splits text into chunks that fit a 4000-character log line including the tag. Example: a
     * 10-character tag gives 3990-character chunks, so 9000 characters log as 3990, 3990 and 1020.
     */
    public static void logLong(String tag, String content) {
        int loggerSize = 4000;
        int textSize = loggerSize - tag.length();
        while (content.length() > textSize) {
            String str = content.substring(0, textSize);
            Logger2.debug(tag, str);
            content = content.substring(textSize);
        }

        Logger2.debug(tag, content);
    }

    /**
     * 加载缓存策略
     */
    public void loadCachedConfig(Context context) {
        // The guard skips the cache once remoteTag is set, so cached data is normally replayed
        // only until something has been parsed in this process.
        synchronized (lock) {
            if (!TextUtils.isEmpty(remoteTag)) {
                return;
            }
            String calCacheConfig = CacheStore.load(context, StringDecoder.decode(""));
            if (!TextUtils.isEmpty(calCacheConfig)) {
                parseResponse(context, calCacheConfig);
            }
        }
    }
}
