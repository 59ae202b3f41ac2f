/*
 * Registers PangolinSplashAd with a NetworkRegistry and reports PLATFORM_ONE. initialize decodes
 * its string arguments on each call and hands them to register together with the class.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.pangolin.adapter.PangolinSplashAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

public final class PangolinSplashAdapter implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // The third argument repeats the encoded input used by the other Pangolin adapters. Only
        // the first and fourth inputs vary.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDs+EQZYJgUgDg=="),
                PangolinSplashAd.class,
                StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZK")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PLATFORM_ONE;
    }
}
