/*
 * Registers the GDTUnion native express adapter with a NetworkRegistry through a single register
 * call annotated for the main thread.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.gdtunion.adapter.GDTUnionNativeExpressAAd;

/**
 * Holds no state, so initialize and getPlatform can be called on one instance in any order.
 */
public final class Callback2 implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // The last string literal differs from every other registrar's, while the third matches
        // the one in Analytics2.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoFHkw7BA4EFzQJABpNMB9PLX0BOA8DVjsjAB5QIwgkEkknCBIZeBQJ"),
                GDTUnionNativeExpressAAd.class, StringDecoder.decode("FRI="),
                StringDecoder.decode("FRJXMA==")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        // SECONDARY, the same as Analytics2 and ElnoToNativeInitializer.
        return AdPlatform.SECONDARY;
    }
}
