package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts a network's SDK: with the app's key for that network, once before its adapters load, telling
 * the callback whether the SDK could start.
 */
public interface AdNetworkInitializer {

    void initialize(@NonNull Context context, @Nullable InitCallback callback);

    /** Starts the SDK ahead of the first load, with nobody waiting for the outcome. */
    default void init(@NonNull Context context) {
        initialize(context, null);
    }

    interface InitCallback {
        void onSuccess();

        void onFailure();
    }
}
