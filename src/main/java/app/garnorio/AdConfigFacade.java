package app.garnorio;

import android.content.Context;

import app.adconfig.AdConfigLookup;
import app.adconfig.NetworkEntry;
import app.base.common.StringDecoder;

public class AdConfigFacade {
    static {
        StringDecoder.decode("");
    }

    public static void initialize(Context context, String s, String app_id, String admob_app_id) {
    }

    public static String getClassNameForAdUnitId(final String adUnitId) {
        return AdConfigLookup.findClassNameByAdUnitId(adUnitId).orNull();
    }

    public static String getAdUnitIdForKey(String key) {
        return AdConfigLookup.findEntryByKey(key).transform(NetworkEntry::getAdUnitId).orNull();
    }


    /** The key of the network entry whose ad unit id is given, or null. */
    public static String getKeyForAdUnitId(String adUnitId) {
        String className = getClassNameForAdUnitId(adUnitId);
        if (className == null) {
            return null;
        }
        return AdConfigLookup.getClassNameToKeyMap().or(java.util.Collections.<String, String>emptyMap()).get(className);
    }

    public static String getAppIdForAdUnitId(String key) {
        return AdConfigLookup.findAppIdByAdUnitId(key).orNull();
    }
}
