package app.validate;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import sdk.analytics.core.config.AnalyticsConfig;
import sdk.analytics.core.config.ErrorReporter;
import app.cache.prefs.CacheManager;

import app.bridge.registry.HandlerRegistry;

import app.base.common.StringDecoder;

public class EventValidator {
    public static boolean addEntry(int callbackId, String key, Object value, Bundle node, boolean entry) {
        return EntryValidator.verifyEntry(EventValidator.toStr(callbackId), callbackId, key, value, node, entry);
    }

    public static boolean checkEntry(String key, Object value, Bundle node, Bundle result) {
        return EntryValidator.verifyValue(EventValidator.toStr(-1), key, value, node, result);
    }

    public static boolean dispatch(int index, Bundle obj) {
        if (!EventValidator.isEnabled(index)) {
            return false;
        }

        if (!HandlerRegistry.find(index, obj)) {
            return false;
        }

        if (index > 0 && index % 2 != 0) {
            if (obj != null) {
                Set<String> keys = new HashSet<>(obj.keySet());
                // Bundles with too many keys are rejected and reported.
                if (keys.size() > 60) {
                    ErrorReporter.report(EventValidator.toStr(index), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                    return false;
                }
                boolean exempt = EventValidator.isExempt(index);
                Iterator<String> it = keys.iterator();
                String key;
                while (it.hasNext()) {
                    key = it.next();
                    if (!EventValidator.addEntry(index, key, obj.get(key), obj, exempt)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            ErrorReporter.report(EventValidator.toStr(index), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
    }

    public static boolean isEmptyConfig(AnalyticsConfig config) {
        String url = config.getServerUrl();
        String secondaryUrl = config.getSecondaryUrl();
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        if (TextUtils.isEmpty(secondaryUrl)) {
            return true;
        }
        return false;
    }

    public static boolean isEnabled(int handlerId) {
        int switchState = CacheManager.getMode();
        if (switchState == 0) {
            return true;
        }
        if (switchState == 1) {
            if (handlerId == 67301493 || handlerId == 84040821 || handlerId == 84019829 || handlerId == 84072309 || handlerId == 67297141 || handlerId == 67301749) {
                return true;
            }
            return false;
        } else if (switchState != 2) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isExempt(int i) {
        return i == 84047221;
    }

    public static String toStr(int value) {
        return String.valueOf(value);
    }

    public static boolean validate(AnalyticsConfig config) {
        int flag = 0;
        if (EventValidator.isEmptyConfig(config)) {
            return true;
        }
        String url = config.getServerUrl();
        String secondaryUrl = config.getSecondaryUrl();
        int urlEmpty;
        if (TextUtils.isEmpty(url) || url.equalsIgnoreCase(StringDecoder.decode(""))) {
            urlEmpty = 1;
        } else {
            urlEmpty = 0;
        }
        if (TextUtils.isEmpty(secondaryUrl) || secondaryUrl.equalsIgnoreCase(StringDecoder.decode(""))) {
            flag = 1;
        }
        // Two usable URLs must not be the same.
        if (urlEmpty == 0 && flag == 0 && url.equals(secondaryUrl)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return false;
    }

    static {
        new SparseArray();
    }
}
