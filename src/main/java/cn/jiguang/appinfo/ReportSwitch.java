package cn.jiguang.appinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.http.HttpRequester;
import cn.jiguang.http.HttpResult;
import cn.jiguang.bootstrap.SdkInitializer;
import cn.jiguang.task.Task2;
import cn.jiguang.task.TaskExecutor;
import cn.jiguang.command.ByteStrings;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ReportSwitch {
    public static final String moduleName = ByteStrings.decode(new byte[]{
            121, 68, 84, 105, 123, 44, 62, 31, 67, 118, 102, 112, 120, 87, 14, 115, 120, 99, 98, 88, 14, 122, 102, 57, 103, 1, 15, 111, 109, 100, 98, 89, 79, 119, 37, 117, 121, 85, 67, 114
    });
    public static AtomicBoolean enabled = new AtomicBoolean(false);
    public static long expireTime = 0L;
    public static Boolean initialized = null;

    public static String getModuleName() {
        return moduleName;
    }

    public static void setEnabled(Context context, boolean isEnabled, long expireAt) {
        expireTime = expireAt;
        if (enabled.get() != isEnabled) {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + isEnabled);
            if (!isEnabled) {
                enabled.set(isEnabled);
            }
            Bundle b = new Bundle();
            b.putBoolean(StringDecoder.decode(""), isEnabled);
            JCoreManager.onEvent(context, "", 81, null, b);
        }
        if (isEnabled) {
            Logger2.logSevere(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        enabled.set(isEnabled);
        Logger2.logError(StringDecoder.decode(""), StringDecoder.decode("") + isEnabled + StringDecoder.decode("") + expireTime);
    }

    public static boolean checkEnabled() {
        boolean gate;
        try {
            if (SdkInitializer.versionCode == JConstants.SDK_VERSION_INT) {
                if (initialized == null) {
                    if (ActionManager.wrapSdkTypeVersionInfo(new JSONObject())) {
                        Context appContext = JConstants.getAppContext(null);
                        if (appContext != null) {
                            return refreshIfExpired(appContext);
                        }
                    } else {
                        initialized = true;
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + th);
        }
        gate = enabled.get();
        return gate;
    }

    public static int getAppKeyState() {
        return !TextUtils.isEmpty(SdkInitializer.currentProcessName) ? 1 : 0;
    }

    public static void saveConfig(Context context, String str) {
        try {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + str);
            context.getSharedPreferences(StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), str).apply();
        } catch (Throwable th) {
            Logger2.logNotice(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
        }
    }

    public static boolean isSuccessCode(int i) {
        return i == 1 || i == 4 || i == 5 || i == 3;
    }

    public static void applyConfig(Context context, JSONObject json) {
        handleConfig(context, json);
    }

    public static void handleConfig(Context context, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            int config = json.optInt(StringDecoder.decode(""));
            boolean enabled = config == 1;
            long cacheSeconds = json.optLong(StringDecoder.decode(""), 43200L);
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + enabled + StringDecoder.decode("") + cacheSeconds);
            // Keep the cache time between zero and one day
            if (cacheSeconds <= 0) {
                cacheSeconds = 0L;
            }
            if (cacheSeconds >= 86400) {
                cacheSeconds = 86400L;
            }
            long expire = System.currentTimeMillis() + (cacheSeconds * 1000L);
            saveConfig(context, enabled + StringDecoder.decode("") + expire);
            setEnabled(context, enabled, expire);
        } catch (Throwable th) {
            Logger2.logNotice(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
        }
    }

    public static boolean restoreFromPrefs(Context context) {
        try {
            String str = context.getSharedPreferences(StringDecoder.decode(""), 0).getString(StringDecoder.decode(""), "");
            Logger2.logError(StringDecoder.decode(""), StringDecoder.decode("") + str);
            if (!TextUtils.isEmpty(str)) {
                String[] split = str.split(StringDecoder.decode(""));
                boolean parseBoolean = Boolean.parseBoolean(split[0]);
                long parseLong = Long.parseLong(split[1]);
                Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + parseBoolean + StringDecoder.decode("") + parseLong);
                expireTime = parseLong;
                enabled.set(parseBoolean);
                return true;
            }
        } catch (Throwable th) {
            Logger2.logNotice(StringDecoder.decode(""), StringDecoder.decode("") + th);
        }
        return false;
    }

    public static synchronized boolean refreshIfExpired(Context context) {
        if (initialized != null) {
            return enabled.get();
        }
        initialized = true;
        restoreFromPrefs(context);
        if (System.currentTimeMillis() <= expireTime) {
            if (enabled.get()) {
                Logger2.logSevere(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            return enabled.get();
        }
        // Cached state has expired, fetch the config again in the background
        TaskExecutor.submit(StringDecoder.decode(""), new FetchTask(context), 0, false);
        return enabled.get();
    }

    public static class FetchTask extends Task2 {
        public Context context;

        public FetchTask(Context context) {
            this.context = context;
            this.taskName = StringDecoder.decode("");
        }

        @Override
        public void run() {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            int config = requestConfig(this.context);
            if (config != 0) {
                Logger2.logNotice(StringDecoder.decode(""), StringDecoder.decode("") + config);
            }
        }

        private int requestConfig(Context context) {
            try {
                String appKey = AppInfoUtils.getAppKey(context);
                if (TextUtils.isEmpty(appKey)) {
                    Logger2.logNotice(StringDecoder.decode(""), StringDecoder.decode(""));
                    return -1;
                }
                String moduleName = ReportSwitch.getModuleName();
                JSONObject json = new JSONObject();
                if (!ActionManager.getInstance().wrapSdkTypeVersionInfo(json)) {
                    Logger2.logNotice(StringDecoder.decode(""), StringDecoder.decode(""));
                    return -1;
                }
                if (json.length() > 0) {
                    json.put(StringDecoder.decode(""), appKey);
                    json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + moduleName + StringDecoder.decode("") + json.toString());
                if (TextUtils.isEmpty(moduleName)) {
                    Logger2.logNotice(StringDecoder.decode(""), StringDecoder.decode(""));
                    return -1;
                }
                HttpResult request = HttpRequester.request(moduleName, json.toString(), context, false, 3, 3);
                int code = request.getCode();
                String body = request.getBody();
                Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode("") + body);
                int i = request.getCode();
                if (i == -3) {
                    return -2;
                }
                if (i != -1) {
                    if (i != 0) {
                        Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + json.toString() + StringDecoder.decode(""));
                    } else {
                        if (!TextUtils.isEmpty(body)) {
                            ReportSwitch.applyConfig(context, new JSONObject(body));
                        }
                        return 0;
                    }
                } else {
                    Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + json.toString() + StringDecoder.decode("") + request.getBody());
                }
                return -1;
            } catch (Throwable th) {
                return -1;
            }
        }
    }
}
