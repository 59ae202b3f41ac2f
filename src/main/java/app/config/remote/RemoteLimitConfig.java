package app.config.remote;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.device.CoreSdk;
import app.cache.prefs.config.ConfigDefaults;
import app.cache.prefs.state.BusinessLimitConfig;
import app.base.common.StringDecoder;

public class RemoteLimitConfig {
    public static final BusinessLimitConfig DEFAULT_STATE = new BusinessLimitConfig();
    public final ConcurrentHashMap<Integer, BusinessLimitConfig> configsByType = new ConcurrentHashMap<>();

    public static class RemoteConfigHolder {
        public static final RemoteLimitConfig INSTANCE = new RemoteLimitConfig();

        public static RemoteLimitConfig getInstance() {
            return INSTANCE;
        }
    }

    public static RemoteLimitConfig getInstance() {
        return RemoteConfigHolder.getInstance();
    }

    public void putConfig(int bizType, String rawJson) {
        BusinessLimitConfig state = parseConfig(bizType, rawJson);
        configsByType.put(bizType, state);
    }

    public final String buildKey(int bizType) {
        if (bizType == 1) {
            return CoreSdk.getStoredValue(StringDecoder.decode(""), ConfigDefaults.LabelStrings.value);
        }
        return "";
    }

    public void loadDefault() {
        loadConfig(1);
    }

    public void loadConfig(int bizType) {
        String rawJson = buildKey(bizType);
        putConfig(bizType, rawJson);
    }

    @NonNull
    public BusinessLimitConfig getConfig(int bizType) {
        BusinessLimitConfig cached = configsByType.get(bizType);
        return cached == null ? DEFAULT_STATE : cached;
    }

    @NonNull
    public final BusinessLimitConfig parseConfig(int bizType, String rawJson) {
        BusinessLimitConfig state = new BusinessLimitConfig();
        if (TextUtils.isEmpty(rawJson)) {
            return state;
        }
        try {
            JSONObject root = new JSONObject(rawJson);
            JSONObject counterJson = root.optJSONObject(StringDecoder.decode(""));
            JSONObject extraJson = root.optJSONObject(StringDecoder.decode(""));
            // missing keys default to -1
            if (counterJson != null) {
                state.counters.windowSize = counterJson.optInt(StringDecoder.decode(""), -1);
                state.counters.tertiaryLimit = counterJson.optInt(StringDecoder.decode(""), -1);
                state.counters.quaternaryLimit = counterJson.optInt(StringDecoder.decode(""), -1);
                state.counters.primaryLimit = counterJson.optInt(StringDecoder.decode(""), -1);
                state.counters.senaryLimit = counterJson.optInt(StringDecoder.decode(""), -1);
            }
            if (extraJson != null) {
                state.extra.valueOne = extraJson.optInt(StringDecoder.decode(""), -1);
                state.extra.valueTwo = extraJson.optInt(StringDecoder.decode(""), -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }
}
