package app.startup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * One initializer of each network SDK for the process, made on first use, so that every adapter of a
 * network starts the same one.
 */
public final class SdkInitRegistry {
    public static final Map<Class<? extends AdNetworkInitializer>, AdNetworkInitializer> INITIALIZERS = new HashMap<>();

    private SdkInitRegistry() {
    }

    @NonNull
    public static synchronized <T extends AdNetworkInitializer> T get(@NonNull Class<T> type) {
        AdNetworkInitializer initializer = INITIALIZERS.get(type);
        if (initializer == null) {
            try {
                initializer = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            INITIALIZERS.put(type, initializer);
        }
        return type.cast(initializer);
    }

    @NonNull
    public static <T extends AdNetworkInitializer> T getInitializer(@NonNull Class<T> type) {
        return get(type);
    }
}
