package app.analytics.events;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.device.CoreSdk;
import app.device2.DeviceSamplingGate;

public class EventLogger {
    public static void logAdEvent(Context context, long id, String name, long startTime, long elapsed, double metric, int type, int flag, String eventName, String subType, int success) {
        // Only ids that are still in the stored list get reported
        if (!isIdRecorded(context, id)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putLong(StringDecoder.decode(""), startTime);
        bundle.putLong(StringDecoder.decode(""), elapsed);
        bundle.putString(StringDecoder.decode(""), String.valueOf(flag));
        bundle.putDouble(StringDecoder.decode(""), metric);
        bundle.putInt(StringDecoder.decode(""), type);
        bundle.putString(StringDecoder.decode(""), eventName);
        bundle.putString(StringDecoder.decode(""), subType);
        String str = StringDecoder.decode("");
        if (success == 1) {
            str = StringDecoder.decode("");
        }
        bundle.putString(StringDecoder.decode(""), str);
        dispatchEvent(context, bundle);
        updateSavedIds(context, id, false);
    }

    public static void logAdEventSimple(Context context, long id, String name, String eventType, String subType, int success, long startTime) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putString(StringDecoder.decode(""), eventType);
        bundle.putString(StringDecoder.decode(""), subType);
        bundle.putLong(StringDecoder.decode(""), startTime);
        String str = StringDecoder.decode("");
        if (success == 1) {
            str = StringDecoder.decode("");
        }
        bundle.putString(StringDecoder.decode(""), str);
        dispatchEvent(context, bundle);
        updateSavedIds(context, id, true);
    }

    public static void dispatchEvent(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        if (!DeviceSamplingGate.isEnabled(context, NetworkConfig.getAppKey(context))) {
            return;
        }
        CoreSdk.dispatchCommand(StringDecoder.decode(""), 67240821, bundle);
    }

    // Adds the id to, or removes it from, the stored id list
    public static void updateSavedIds(Context context, long id, boolean add) {
        String ids = AdLoader2.getString(context, StringDecoder.decode(""), "");
        List<Long> idList = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            String[] splitTarget = ids.split(StringDecoder.decode(""));
            if (splitTarget != null) {
                for (int i = 0; i < splitTarget.length; i++) {
                    if (!TextUtils.isEmpty(splitTarget[i])) {
                        idList.add(Long.valueOf(Long.parseLong(splitTarget[i])));
                    }
                }
            }
        }
        if (add) {
            idList.add(Long.valueOf(id));
        } else {
            idList.remove(Long.valueOf(id));
        }
        String result = "";
        for (int i = 0; i < idList.size(); i++) {
            result = result + idList.get(i) + StringDecoder.decode("");
        }
        AdLoader2.putString(context, StringDecoder.decode(""), result);
    }

    public static void logEvent(Context context, long id, int count, String name, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), String.valueOf(count));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putString(StringDecoder.decode(""), eventName);
        dispatchEvent(context, bundle);
        updateSavedIds(context, id, false);
    }

    public static void logTypedEvent(Context context, long id, String name, String subType) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putString(StringDecoder.decode(""), subType);
        dispatchEvent(context, bundle);
    }

    public static void logTimedEvent(Context context, long id, String name, String subType, long elapsed, int success) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putString(StringDecoder.decode(""), subType);
        bundle.putLong(StringDecoder.decode(""), elapsed);
        String str = StringDecoder.decode("");
        if (success == 1) {
            str = StringDecoder.decode("");
        }
        bundle.putString(StringDecoder.decode(""), str);
        dispatchEvent(context, bundle);
    }

    public static void logMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), message);
        CoreSdk.dispatchCommand(StringDecoder.decode(""), 67247477, bundle);
    }

    public static void logMetricEvent(Context context, long id, String name, long startTime, long elapsed, double metric, int type, int flag, String eventName, String subType) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putLong(StringDecoder.decode(""), startTime);
        bundle.putLong(StringDecoder.decode(""), elapsed);
        bundle.putDouble(StringDecoder.decode(""), metric);
        bundle.putInt(StringDecoder.decode(""), type);
        bundle.putString(StringDecoder.decode(""), eventName);
        bundle.putString(StringDecoder.decode(""), subType);
        String str = StringDecoder.decode("");
        if (flag == 1) {
            str = StringDecoder.decode("");
        }
        bundle.putString(StringDecoder.decode(""), str);
        dispatchEvent(context, bundle);
        updateSavedIds(context, id, false);
    }

    public static void logAdResult(Context context, long id, int count, String name, String eventName, String subType, long startTime, long elapsed, int success) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), String.valueOf(count));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putString(StringDecoder.decode(""), eventName);
        bundle.putString(StringDecoder.decode(""), subType);
        bundle.putLong(StringDecoder.decode(""), startTime);
        // The elapsed value is left out when the code is 200
        if (count != 200) {
            bundle.putLong(StringDecoder.decode(""), elapsed);
        }
        String str = StringDecoder.decode("");
        if (success == 1) {
            str = StringDecoder.decode("");
        }
        bundle.putString(StringDecoder.decode(""), str);
        dispatchEvent(context, bundle);
        updateSavedIds(context, id, false);
    }

    public static void logNamedEvent(Context context, long id, String name, String subType) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), String.valueOf(id));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);
        bundle.putString(StringDecoder.decode(""), subType);
        dispatchEvent(context, bundle);
    }

    public static boolean isIdRecorded(Context context, long id) {
        String ids = AdLoader2.getString(context, StringDecoder.decode(""), "");
        List<Long> idList = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            String[] splitTarget = ids.split(StringDecoder.decode(""));
            if (splitTarget != null) {
                for (int i = 0; i < splitTarget.length; i++) {
                    if (!TextUtils.isEmpty(splitTarget[i])) {
                        idList.add(Long.valueOf(Long.parseLong(splitTarget[i])));
                    }
                }
            }
        }
        return idList.contains(Long.valueOf(id));
    }
}
