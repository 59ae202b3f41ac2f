package app.adconfig;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;

public interface NetworkInitializer {

    @MainThread
    void initialize(@NonNull NetworkRegistry registry);

    @MainThread
    @NonNull AdPlatform getPlatform();

}
