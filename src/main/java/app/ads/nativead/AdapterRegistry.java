package app.ads.nativead;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

/** Holds the listener of app downloads that the host app installs; without one the default is used. */
public final class AdapterRegistry {
    public static final AdapterRegistry instance = new AdapterRegistry();

    public volatile AdapterFactory factory;

    public static AdapterRegistry getInstance() {
        return instance;
    }

    @NonNull
    public Optional<AdapterFactory> getFactory() {
        return Optional.fromNullable(factory);
    }

    @NonNull
    public Optional<AdapterFactory> getAdapter() {
        return getFactory();
    }
}
