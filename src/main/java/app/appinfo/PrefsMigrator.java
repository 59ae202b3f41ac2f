package app.appinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.device.CoreSdk;

import app.sdk.core.device.BottomMenuSheet;

import app.base.common.StringDecoder;

public final class PrefsMigrator {
    public void migrate() {
        if (CoreSdk.isDebugEnabled()) {
            long migrated = CacheStore.getLong(StringDecoder.decode(""), 0L);
            if (migrated != 0) {
                // Already copied once: only refresh the stored values
                finishMigration();
                return;
            }

            copyPreferences();
            CacheStore.putLong(StringDecoder.decode(""), 1L);

            finishMigration();
        }
    }

    /**
     * Copies values from the older preference files into the cache store.
     */
    public final void copyPreferences() {
        Context context = CoreSdk.getContext();
        SharedPreferences legacyPrefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences recordPrefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences idPrefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if (legacyPrefs.getAll().isEmpty() && recordPrefs.getAll().isEmpty() && idPrefs.getAll().isEmpty()) {
            return;
        }

        Set<String> deletedKeys = new HashSet<>(10);

        {
            String deviceId = legacyPrefs.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(deviceId)) {
                CacheStore.saveDeviceId(deviceId);
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            String gaid = idPrefs.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(gaid)) {
                CacheStore.saveAdvertiserId(gaid);
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            String imei = legacyPrefs.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(imei)) {
                CacheStore.saveImei(imei);
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            String oaid = idPrefs.getString(StringDecoder.decode(""), "");
            if (TextUtils.isEmpty(oaid)) {
                oaid = legacyPrefs.getString(StringDecoder.decode(""), "");
            }

            if (!TextUtils.isEmpty(oaid)) {
                CacheStore.saveOaid(oaid);
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            long firstStamp = 0L;
            long originStamp = 0L;
            long previousStamp = 0L;
            long current = 0L;
            long lastStart = 0L;

            // Take the timestamps from the first file that has them
            firstStamp = recordPrefs.getLong(StringDecoder.decode(""), 0L);
            if (firstStamp != 0L) {
                originStamp = recordPrefs.getLong(StringDecoder.decode(""), 0L);
                previousStamp = recordPrefs.getLong(StringDecoder.decode(""), 0L);
                current = recordPrefs.getLong(StringDecoder.decode(""), 0L);
                lastStart = recordPrefs.getLong(StringDecoder.decode(""), 0L);
            } else {
                firstStamp = legacyPrefs.getLong(StringDecoder.decode(""), 0L);
                if (firstStamp != 0L) {
                    current = System.currentTimeMillis();
                    previousStamp = legacyPrefs.getLong(StringDecoder.decode(""), 0L);
                    originStamp = firstStamp;
                    lastStart = 0L;
                } else {
                    previousStamp = legacyPrefs.getLong(StringDecoder.decode(""), 0L);
                    if (previousStamp > 0L) {
                        originStamp = previousStamp;
                        current = System.currentTimeMillis();
                        firstStamp = previousStamp;
                        lastStart = 0L;
                    } else {
                        SharedPreferences fallbackPrefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                        firstStamp = fallbackPrefs.getLong(StringDecoder.decode(""), 0L);
                        if (firstStamp != 0L) {
                            originStamp = fallbackPrefs.getLong(StringDecoder.decode(""), firstStamp);
                            previousStamp = fallbackPrefs.getLong(StringDecoder.decode(""), 0L);
                            current = fallbackPrefs.getLong(StringDecoder.decode(""), System.currentTimeMillis());
                            lastStart = fallbackPrefs.getLong(StringDecoder.decode(""), System.currentTimeMillis());
                        }
                    }
                }
            }

            if (firstStamp != 0L) {
                CacheStore.putLong(StringDecoder.decode(""), originStamp);
                CacheStore.putLong(StringDecoder.decode(""), firstStamp);
                CacheStore.putLong(StringDecoder.decode(""), previousStamp);
                CacheStore.putLong(StringDecoder.decode(""), current);
                CacheStore.putLong(StringDecoder.decode(""), lastStart);

                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            String serialNumber = idPrefs.getString(StringDecoder.decode(""), "");
            if (TextUtils.isEmpty(serialNumber)) {
                serialNumber = legacyPrefs.getString(StringDecoder.decode(""), "");
            }
            if (!TextUtils.isEmpty(serialNumber)) {
                CacheStore.saveSerialNumber(serialNumber);
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            String joinedValues = recordPrefs.getString(StringDecoder.decode(""), null);
            if (!TextUtils.isEmpty(joinedValues)) {
                String[] values = joinedValues.split(StringDecoder.decode(""));
                for (String str : values) {
                    CacheStore.saveSerialNumber(str);
                }
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            long savedValue = recordPrefs.getLong(StringDecoder.decode(""), 0L);
            CacheStore.putLong(StringDecoder.decode(""), savedValue);
            deletedKeys.add(StringDecoder.decode(""));
        }

        {
            long selCount = recordPrefs.getLong(StringDecoder.decode(""), 0L);
            CacheStore.putLong(StringDecoder.decode(""), selCount);
            deletedKeys.add(StringDecoder.decode(""));
        }

        {
            String timeRangeId = recordPrefs.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(timeRangeId)) {
                long outTimeStart = recordPrefs.getLong(StringDecoder.decode(""), 0L);
                long outTimeEnd = recordPrefs.getLong(StringDecoder.decode(""), 0L);
                long inTime = recordPrefs.getLong(StringDecoder.decode(""), 0L);
                CacheStore.saveTimeRange(timeRangeId, outTimeStart, outTimeEnd);
                CacheStore.putLong(StringDecoder.decode(""), inTime);
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            Set<String> accounts = idPrefs.getStringSet(StringDecoder.decode(""), null);
            if (accounts != null && !accounts.isEmpty()) {
                List<String> accountList = new ArrayList<>();
                accountList.addAll(accounts);
                CacheStore.saveAccounts(accountList);
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            String sessionId = idPrefs.getString(StringDecoder.decode(""), null);
            if (!TextUtils.isEmpty(sessionId)) {
                CacheStore.saveSessionId(sessionId);
                deletedKeys.add(StringDecoder.decode(""));
            }
        }

        {
            String identifier = idPrefs.getString(StringDecoder.decode(""), null);
            if (!TextUtils.isEmpty(identifier)) {
                int lastVersion = idPrefs.getInt(StringDecoder.decode(""), 0);

                CacheStore.putString(StringDecoder.decode(""), identifier);
                CacheStore.putLong(StringDecoder.decode(""), lastVersion);
                deletedKeys.add(StringDecoder.decode(""));
                deletedKeys.add(StringDecoder.decode(""));
            }
        }
    }

    public final void finishMigration() {
        long storedStamp = CacheStore.getLong(StringDecoder.decode(""), 0L);
        long now = CoreSdk.getCurrentTime();
        if (storedStamp == 0) {
            CacheStore.putLong(StringDecoder.decode(""), now);
            CacheStore.putLong(StringDecoder.decode(""), now);
            CacheStore.putLong(StringDecoder.decode(""), now);
            CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
            CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        } else if (storedStamp != now) {
            // Stored value differs: keep the old one as the previous value
            CacheStore.putLong(StringDecoder.decode(""), now);
            CacheStore.putLong(StringDecoder.decode(""), storedStamp);
            CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());

            CacheStore.setMigrated(true);
            BottomMenuSheet.refresh(CoreSdk.getContext());
        }

        List<String> accounts = CacheStore.getAccounts();
        if (accounts != null && !accounts.isEmpty()) {
            CacheStore.saveAccounts(accounts);
        }
        CacheStore.saveDeviceId("");

        boolean hasOaid = CacheStore.hasKey(StringDecoder.decode(""));
        if (!hasOaid) {
            CacheStore.saveOaid(ChannelUtil.getChannel(CoreSdk.getContext()));
        }

        CoreSdk.onMigrated();
    }
}
