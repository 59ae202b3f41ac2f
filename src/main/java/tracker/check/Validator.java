package tracker.check;

import android.os.Bundle;

import java.util.ArrayList;

import app.analytics.util.BundleUtils;

/**
 * Checks the events before they are reported and copies their values between bundles. An event
 * carries a positive id and values of the kinds the upload can encode: booleans, numbers, strings
 * and lists of those.
 */
public final class Validator {

    private Validator() {
    }

    /** True when the event may be reported. */
    public static boolean check(int eventId, Bundle bundle) {
        if (eventId <= 0) {
            return false;
        }
        if (bundle == null) {
            return true;
        }
        for (String key : bundle.keySet()) {
            if (key == null || key.isEmpty()) {
                continue;
            }
            Object value = bundle.get(key);
            if (value != null && !isSupported(value)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isSupported(Object value) {
        if (BundleUtils.isBoolean(value) || BundleUtils.isFloatingPoint(value)
                || BundleUtils.isIntegral(value) || BundleUtils.isString(value)) {
            return true;
        }
        if (BundleUtils.isArrayList(value)) {
            for (Object item : (ArrayList<?>) value) {
                if (item != null && !isSupported(item)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Copies one value of src into dest under the same key, keeping its kind; values of other
     * kinds are left out.
     */
    public static void merge(String key, Object value, Bundle dest, Bundle src) {
        if (key == null || value == null) {
            return;
        }
        if (BundleUtils.isBoolean(value)) {
            dest.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            dest.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            dest.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            dest.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            dest.putDouble(key, (Double) value);
        } else if (BundleUtils.isString(value)) {
            dest.putString(key, (String) value);
        } else if (BundleUtils.isArrayList(value) && isSupported(value)) {
            dest.putSerializable(key, (ArrayList<?>) value);
        }
    }
}
