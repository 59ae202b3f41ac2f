/*
 * Registers the GDTUnion splash ad adapter with a NetworkRegistry and reports SECONDARY, the
 * platform used here for the GDTUnion and ElnoTo adapters.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.gdtunion.adapter.GDTUnionSplashAd;

public final class Analytics2 implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // Each string goes through StringDecoder at call time, and the third argument is the same
        // literal as in Callback2, the other GDTUnion registrar.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoFHkw7BA4EFzQJABpNMB9PLX0BOA8DVjs+EQZYJgUgDg=="),
                GDTUnionSplashAd.class, StringDecoder.decode("FRI="),
                StringDecoder.decode("FRJK")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        return AdPlatform.SECONDARY;
    }
}
