package app.adconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.support.util.IterableUtils;

public final class AdConfigLookup {
    // Lazily built views of the registered networks; each stays null while no entry exists
    @Nullable
    public static volatile Map<String, NetworkEntry> classNameToEntryCache;
    @Nullable
    public static volatile Map<String, String> classNameToKeyCache;
    @Nullable
    public static volatile Map<String, String> keyToClassNameCache;

    public static final Object keyToClassNameLock = new Object();
    public static final Object classNameToKeyLock = new Object();
    public static final Object classNameToEntryLock = new Object();

    @NonNull
    public static Optional<String> findClassNameByAdUnitId(@Nullable final String adUnitId) {
        Optional<Map<String, NetworkEntry>> map = getClassNameToEntryMap();

        Collection<NetworkEntry> entries = Collections2.filter(map.or(Collections.emptyMap()).values(),
                entry -> entry.getAdUnitId().equals(adUnitId));
        if (IterableUtils.isEmpty(entries)) {
            return Optional.absent();
        }

        Class<? extends BaseCustomNetWork<?, ?>> clsName = entries.iterator().next().getNetworkClass();
        return Optional.of(clsName.getName());
    }

    @NonNull
    public static Optional<Map<String, String>> getKeyToClassNameMap() {
        if (keyToClassNameCache == null) {
            synchronized (keyToClassNameLock) {
                if (keyToClassNameCache == null) {
                    Map<String, NetworkEntry> map = NetworkConfig.getEntryMap().or(Collections.emptyMap());
                    Map<String, String> copy = null;

                    for (Map.Entry<String, NetworkEntry> entry : map.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue().getNetworkClass().getName();
                        if (copy == null) {
                            copy = Maps.newHashMap();
                        }
                        copy.put(key, value);
                    }

                    keyToClassNameCache = copy;
                }
            }
        }
        return Optional.fromNullable(keyToClassNameCache);
    }

    @NonNull
    public static Optional<String> findAppIdByAdUnitId(@Nullable String adUnitId) {
        Optional<Map<String, NetworkEntry>> entryMap = getClassNameToEntryMap();

        Collection<NetworkEntry> values = Collections2.filter(entryMap.or(Collections.emptyMap()).values(),
                entry -> entry.getAdUnitId().equals(adUnitId));

        if (IterableUtils.isEmpty(values)) {
            return Optional.absent();
        }

        String appId = values.iterator().next().getAppId();
        return Optional.of(appId);
    }

    @NonNull
    public static Optional<NetworkEntry> findEntryByKey(@NonNull String key) {
        Optional<Map<String, NetworkEntry>> entryOptional = getClassNameToEntryMap();
        NetworkEntry entry = entryOptional.or(Collections.emptyMap()).get(key);
        return Optional.fromNullable(entry);
    }

    @NonNull
    public static Optional<Map<String, String>> getClassNameToKeyMap() {
        if (classNameToKeyCache == null) {
            synchronized (classNameToKeyLock) {
                if (classNameToKeyCache == null) {
                    Map<String, NetworkEntry> entryMap = NetworkConfig.getEntryMap().or(Collections.emptyMap());
                    Map<String, String> copy = null;

                    for (Map.Entry<String, NetworkEntry> entry : entryMap.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue().getNetworkClass().getName();
                        if (copy == null) {
                            copy = Maps.newHashMap();
                        }
                        copy.put(value, key);
                    }
                    classNameToKeyCache = copy;
                }
            }
        }
        return Optional.fromNullable(classNameToKeyCache);
    }

    @NonNull
    public static Optional<Map<String, NetworkEntry>> getClassNameToEntryMap() {
        if (classNameToEntryCache == null) {
            synchronized (classNameToEntryLock) {
                if (classNameToEntryCache == null) {
                    Collection<NetworkEntry> values = NetworkConfig.getEntryMap().or(Collections.emptyMap()).values();
                    Map<String, NetworkEntry> copy = null;
                    for (NetworkEntry networkEntry : values) {
                        String key = networkEntry.getNetworkClass().getName();
                        if (copy == null) {
                            copy = Maps.newHashMap();
                        }
                        copy.put(key, networkEntry);
                    }
                    classNameToEntryCache = copy;
                }
            }
        }
        return Optional.fromNullable(classNameToEntryCache);
    }

}
