/*
 * Registers the ElnoTo native ad adapter with a NetworkRegistry and reports SECONDARY, the
 * platform it shares with the GDTUnion registrars.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.elnoto.adapter.ElnoToNativeAd;

/**
 * Registers ElnoToNativeAd. The second decoded argument differs from every other registrar in
 * this package.
 */
public final class ElnoToNativeInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // Apart from the literals and the adapter class, this call has the same shape as in every
        // other registrar here: four arguments, passed once per initialize.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPdzQZCBxcFAk="),
                ElnoToNativeAd.class, StringDecoder.decode("Bgc="),
                StringDecoder.decode("BgdX")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        return AdPlatform.SECONDARY;
    }
}
