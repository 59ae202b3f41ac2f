/*
 * Plugs one native ad adapter into mediation: initialize registers the adapter class with the
 * given registry, and getPlatform reports a fixed AdPlatform constant.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.analytics.AdPlatform;
import app.base.common.StringDecoder;

import org.lorvaria.mediation.gdtunion.adapter.GDTUnionNativeAd;

/**
 * Registers the GDT native ad adapter with the network registry.
 */
public final class GDTInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // Arguments go in the order decoded string, adapter class, then two decoded strings, the
        // same order the other initializers use.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoFHkw7BA4EFzQJABpNMB9PLX0BOA8DVjsjAB5QIwggDg=="),
                GDTUnionNativeAd.class,
                StringDecoder.decode("FRI="),
                StringDecoder.decode("FRJX")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.ELNOTO;
    }
}
