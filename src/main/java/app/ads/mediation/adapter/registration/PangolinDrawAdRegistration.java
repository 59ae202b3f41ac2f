/*
 * Registers the Pangolin native draw express adapter class with the network registry and reports
 * the secondary platform for it, unlike the ElnoTo and Kwad registrations.
 */
package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeDrawExpressAd;

import static app.base.common.StringDecoder.decode;

public final class PangolinDrawAdRegistration implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        // The encoded third and fourth strings share an opening, the same pattern the Kwad and
        // ElnoTo registrations follow.
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDsjAB5QIwglGFgiKBkaSzAeEitd"), PangolinNativeDrawExpressAd.class, decode("EQY="), decode("EQZXMQg="));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        // Returns SECONDARY where the ElnoTo and Kwad registrations return PRIMARY.
        return AdPlatform.SECONDARY;
    }
}
