package app.adconfig;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Objects;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

public final class NetworkRegistry {

    @NonNull
    public static NetworkRegistry create() {
        return new NetworkRegistry();
    }

    @NonNull
    public final Map<String, NetworkEntry> entries;

    public NetworkRegistry() {
        entries = Maps.newHashMap();
    }

    @MainThread
    public void register(@NonNull String key, @NonNull Class<? extends BaseCustomNetWork<?, ?>> networkClass,
            @NonNull String appId, @NonNull String adUnitId) {

        Objects.requireNonNull(networkClass);
        Objects.requireNonNull(appId);
        Objects.requireNonNull(adUnitId);

        entries.put(key, new NetworkEntry(networkClass, appId, adUnitId));
    }

    @NonNull
    public Map<String, NetworkEntry> getEntries() {
        return entries;
    }

}
