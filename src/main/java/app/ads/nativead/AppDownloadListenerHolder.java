package app.ads.nativead;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

/** Holds the listener of app downloads that the host app installs; without one the default is used. */
public final class AppDownloadListenerHolder {
    public static final AppDownloadListenerHolder instance = new AppDownloadListenerHolder();

    public volatile AdapterFactory factory;

    public static AppDownloadListenerHolder getInstance() {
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
