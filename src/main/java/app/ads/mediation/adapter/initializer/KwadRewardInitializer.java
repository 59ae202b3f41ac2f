/*
 * Registers the Kwad reward ad class with a NetworkRegistry and reports the primary analytics
 * platform; initialize and getPlatform share no state.
 */
package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.kwad.adapter.KwadRewardAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class KwadRewardInitializer implements NetworkInitializer {

    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The decoder runs again on every initialize call; the third argument's encoded text
        // matches the other Kwad initializers.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewYWC117DAULSSEIE0RyIgwFOFwiDBMOeDE="),
                KwadRewardAd.class,
                StringDecoder.decode("Ch0="), StringDecoder.decode("Ch1L")
        );
    }

    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        // Same platform as the other Kwad adapters.
        return AdPlatform.PRIMARY;
    }
}
