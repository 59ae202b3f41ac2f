/*
 * Resolves device identifiers and reconciles cached identity entries, each a CacheEntry holding a
 * primary, secondary and tertiary id. getUinq tries a cached id, then telephony lookups chosen by
 * SDK level, then a stored device id; getJgid falls back from a cached value to the stored
 * entries. mergeEntries combines entries from ConnectivityCheck, DeviceRecordStore's list and its
 * single entry, using findEntry, matchEntry and updateEntry to fill missing ids. These helpers
 * share no state beyond the lists passed in, which they modify in place.
 */
package cn.jiguang.t;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jiguang.an.Logger2;
import cn.jiguang.internal.JConstants;
import cn.jiguang.prefs2.DeviceUtils;
import cn.jiguang.s.CacheEntry;

import app.base.common.StringDecoder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DownloadTaskCache {
    public static String cachedValue = "";

    /**
     * Finds the first entry whose id of the given type equals targetId
     */
    public static CacheEntry findEntry(String targetId, int type, List<CacheEntry> storedEntries) {
        if (storedEntries == null || storedEntries.isEmpty() || TextUtils.isEmpty(targetId)) {
            return null;
        }
        for (CacheEntry entry : storedEntries) {
            if (matchEntry(targetId, type, entry)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * unique id
     */
    public static String getUinq(Context context) {
        // Three sources are tried in order, and the first that qualifies wins: the cached id if
        // isValidId accepts it, then the telephony lookup, then DeviceRecordStore's device id if
        // valid; otherwise the empty string is returned, never null.
        String uinq = DeviceUtils.getCachedId(context, "");
        if (isValidId(uinq)) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + uinq);
            return uinq;
        } else {
            String imei;
            // Below Android O the IMEI path is used; from O on, the MEID path, which itself falls
            // back to per-slot IMEIs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                imei = getImeiFromTelephony(context);
            } else {
                imei = getMeidFromTelephony(context);
            }

            // A telephony value is returned whenever it is non-empty, without the isValidId length
            // check, so a non-blank MEID of any length is accepted here.
            if (!TextUtils.isEmpty(imei)) {
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + imei);
                return imei;
            } else {
                uinq = DeviceRecordStore.loadDeviceId(context);
                if (isValidId(uinq)) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + uinq);
                    return uinq;
                }
            }
        }
        return "";
    }

    /**
     * Get JG ID: the cached value if present, else the first non-empty primary id
     * of the stored entries, else defaultId
     */
    public static String getJgid(Context context, String defaultId) {
        // An empty cached value triggers the fallback; defaultId is returned unchanged, possibly
        // null, when no stored entry has a non-empty primary id.
        String jgid = DeviceUtils.getCachedId(context, "");
        if (TextUtils.isEmpty(jgid)) {
            ArrayList<CacheEntry> storedEntries = DeviceRecordStore.loadEntries(context);
            if (storedEntries != null && !storedEntries.isEmpty()) {
                for (CacheEntry entry : storedEntries) {
                    if (!TextUtils.isEmpty(entry.primaryId)) {
                        defaultId = entry.primaryId;
                        break;
                    }
                }
            }
            jgid = defaultId;
        }
        return jgid;
    }

    /**
     * Copies the secondary and tertiary ids of updatedEntry onto the first matching entry
     */
    public static List<CacheEntry> updateEntry(String targetId, int type, List<CacheEntry> storedEntries, CacheEntry updatedEntry) {
        if (storedEntries == null || storedEntries.isEmpty() || TextUtils.isEmpty(targetId) || updatedEntry == null) {
            return null;
        }
        for (CacheEntry entry : storedEntries) {
            if (matchEntry(targetId, type, entry)) {
                entry.secondaryId = updatedEntry.secondaryId;
                entry.tertiaryId = updatedEntry.tertiaryId;
                break;
            }
        }
        return storedEntries;
    }

    /**
     * Verify if Uinq is valid
     *
     * @return valid or not
     */
    public static boolean isValidId(String uuid) {
        // Accepts only non-blank strings of length 14 or 15: a 15-character id passes, a
        // 16-character one fails, and fifteen spaces fail the trim check.
        if (!TextUtils.isEmpty(uuid) && uuid.trim().length() != 0 && (uuid.length() == 14 || uuid.length() == 15)) {
            return true;
        }
        return false;
    }

    /**
     * Type selects the field compared: 0 primary, 1 secondary, 2 tertiary; any other type never
     * matches. targetId must not be null, since equals is called on it.
     */
    public static boolean matchEntry(String targetId, int type, CacheEntry storedEntries) {
        switch (type) {
            case 0:
                if (targetId.equals(storedEntries.primaryId)) {
                    return true;
                }
                break;
            case 1:
                if (targetId.equals(storedEntries.secondaryId)) {
                    return true;
                }
                break;
            case 2:
                if (targetId.equals(storedEntries.tertiaryId)) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Merges the entries of ConnectivityCheck, the stored entries and the preferences entry
     */
    public static List<CacheEntry> mergeEntries(Context context) {
        // The network list takes priority: if any valid entry remains in it, that list is returned
        // and the preferences entry is ignored. Entries in all three sources may be modified.
        CacheEntry preferencesEntry = DeviceRecordStore.loadEntry(context);
        List<CacheEntry> networkEntries = ConnectivityCheck.getEntries(context);
        List<CacheEntry> storedEntries = DeviceRecordStore.loadEntries(context);
        if (networkEntries != null && !networkEntries.isEmpty()) {
            // Iterates from the end so that remove(i) does not shift the indices still to be
            // visited.
            for (int i = networkEntries.size() - 1; i >= 0; i--) {
                CacheEntry entry = networkEntries.get(i);
                if (entry.isInvalid()) {
                    networkEntries.remove(i);
                }
            }
        }
        if (networkEntries != null && !networkEntries.isEmpty()) {
            for (CacheEntry entry : networkEntries) {
                // An entry missing exactly one of primary or secondary is completed from the
                // stored entry matching the id it has; an entry with both or neither is left as
                // is.
                if (TextUtils.isEmpty(entry.primaryId) && !TextUtils.isEmpty(entry.secondaryId)) {
                    CacheEntry pluginEntry = findEntry(entry.secondaryId, 1, storedEntries);
                    if (pluginEntry != null) {
                        entry.primaryId = pluginEntry.primaryId;
                    }
                } else if (TextUtils.isEmpty(entry.secondaryId) && !TextUtils.isEmpty(entry.primaryId)) {
                    CacheEntry pluginEntry = findEntry(entry.primaryId, 0, storedEntries);
                    if (pluginEntry != null) {
                        entry.secondaryId = pluginEntry.secondaryId;
                        entry.tertiaryId = pluginEntry.tertiaryId;
                    }
                }
            }
            return networkEntries;
        }

        // A null or invalid preferences entry leaves the stored list unchanged.
        if (preferencesEntry == null || preferencesEntry.isInvalid()) {
            // do nothing
        } else {
            // With exactly one stored entry, the preferences entry is appended only when it adds
            // something new: same primary but a different non-empty secondary, or a different
            // primary.
            if (storedEntries != null && storedEntries.size() == 1) {
                if (!TextUtils.isEmpty(preferencesEntry.primaryId) && preferencesEntry.primaryId.equals(storedEntries.get(0).primaryId)) {
                    if (!TextUtils.isEmpty(preferencesEntry.secondaryId) && !preferencesEntry.secondaryId.equals(storedEntries.get(0).secondaryId)) {
                        // do nothing
                    } else {
                        return storedEntries;
                    }
                } else if (!TextUtils.isEmpty(preferencesEntry.secondaryId) && preferencesEntry.secondaryId.equals(storedEntries.get(0).secondaryId)) {
                    preferencesEntry.secondaryId = "";
                    preferencesEntry.tertiaryId = "";

                    if (preferencesEntry.isInvalid()) {
                        return storedEntries;
                    }
                }
                storedEntries.add(preferencesEntry);
            } else {
                // With a null list or a list of any size but one, findEntry returns null for an
                // empty primary id or no match, and the stored list, possibly null, comes back
                // unchanged.
                CacheEntry pluginEntry = findEntry(preferencesEntry.primaryId, 0, storedEntries);
                if (pluginEntry == null) {
                    return storedEntries;
                }
                // Ids are copied only onto an entry without a secondary id, and only if the
                // preferences secondary id is not already held by another stored entry, so a
                // secondary id is not duplicated.
                if (!TextUtils.isEmpty(pluginEntry.secondaryId) || findEntry(preferencesEntry.secondaryId, 1, storedEntries) != null) {
                    return storedEntries;
                }
                storedEntries = updateEntry(preferencesEntry.primaryId, 0, storedEntries, preferencesEntry);
            }
        }
        return storedEntries;
    }

    @TargetApi(23)
    public static String getImeiFromTelephony(Context context) {
        String imei = null;
        try {
            // Returns null at once when the isAndroidQ check holds or the permission check fails,
            // before any telephony access.
            if (JConstants.isAndroidQ(context, false, StringDecoder.decode(""))) {
                return null;
            }
            if (!DeviceUtils.hasPermission(context, StringDecoder.decode(""))) {
                return null;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            Class<?> targetClass = Class.forName(StringDecoder.decode(""));
            // A static method with two String parameters is looked up by reflection and invoked
            // with a null receiver; a non-blank first result is returned directly.
            Method method = targetClass.getMethod(StringDecoder.decode(""), new Class[]{String.class, String.class});
            String propertyValue = (String) method.invoke(null, new Object[]{StringDecoder.decode(""), ""});
            if (!TextUtils.isEmpty(propertyValue) && propertyValue.trim().length() != 0) {
                return propertyValue;
            } else {
                // The second result is split; the first part is taken if valid, else the second
                // part when there is one.
                String joinedValue = (String) method.invoke(null, new Object[]{StringDecoder.decode(""), ""});
                if (!TextUtils.isEmpty(joinedValue)) {
                    String[] parts = joinedValue.split(StringDecoder.decode(""));
                    // With exactly one part that fails validation, only slot 1 is queried.
                    if (parts != null && parts.length > 0) {
                        if (isValidId(parts[0])) {
                            imei = parts[0];
                        } else if (parts.length > 1) {
                            if (isValidId(parts[1])) {
                                imei = parts[1];
                            }
                        } else {
                            String slotOneImei = tm.getDeviceId(1);
                            if (isValidId(slotOneImei)) {
                                imei = slotOneImei;
                            }
                        }
                    } else {
                        // An empty split result, or an empty second result, queries slot 0 and
                        // then slot 1, keeping the first valid id.
                        String slotZeroImei = tm.getDeviceId(0);
                        if (isValidId(slotZeroImei)) {
                            imei = slotZeroImei;
                        } else {
                            String slotOneImei = tm.getDeviceId(1);
                            if (isValidId(slotOneImei)) {
                                imei = slotOneImei;
                            }
                        }
                    }
                } else {
                    String imei1 = tm.getDeviceId(0);
                    if (isValidId(imei1)) {
                        imei = imei1;
                    } else {
                        String imei2 = tm.getDeviceId(1);
                        if (isValidId(imei2)) {
                            imei = imei2;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including reflection or security failures, is logged and the method
            // returns null.
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
        return imei;
    }

    @TargetApi(26)
    public static String getMeidFromTelephony(Context context) {
        String meid = null;
        try {
            if (JConstants.isAndroidQ(context, false, StringDecoder.decode(""))) {
                return null;
            }
            if (!DeviceUtils.hasPermission(context, StringDecoder.decode(""))) {
                return null;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            // Order: default MEID, slot 0 MEID, slot 1 MEID, each accepted when non-blank; then
            // slot 0 and slot 1 IMEI, which must pass isValidId.
            String defaultMeid = tm.getMeid();
            if (!TextUtils.isEmpty(defaultMeid) && defaultMeid.trim().length() != 0) {
                return defaultMeid;
            } else {
                String slotZeroMeid = tm.getMeid(0);
                if (!TextUtils.isEmpty(slotZeroMeid) && slotZeroMeid.trim().length() != 0) {
                    return slotZeroMeid;
                } else {
                    String slotOneMeid = tm.getMeid(1);
                    if (!TextUtils.isEmpty(slotOneMeid) && slotOneMeid.trim().length() != 0) {
                        return slotOneMeid;
                    }
                    String slotZeroImei = tm.getImei(0);
                    if (isValidId(slotZeroImei)) {
                        return slotZeroImei;
                    }
                    String slotOneImei = tm.getImei(1);
                    if (isValidId(slotOneImei)) {
                        return slotOneImei;
                    }
                }
            }
        } catch (Throwable t) {
            // On any Throwable the error is logged and null is returned, as it is when every
            // lookup fails.
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
        return meid;
    }
}
