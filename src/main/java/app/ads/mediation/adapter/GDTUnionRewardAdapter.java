/*
 * Registers GDTUnionRewardAd with the provided NetworkRegistry, passing one long decoded string
 * before the class and two short decoded strings after it. getPlatform reports PLATFORM_TWO.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.gdtunion.adapter.GDTUnionRewardAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

public final class GDTUnionRewardAdapter implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // All three strings are decoded again on every call to initialize, so calling it more than
        // once repeats both the decoding and the register call.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoFHkw7BA4EFzQJABpNMB9PLX0BOA8DVjs/BB1YJwkgDg=="),
                GDTUnionRewardAd.class,
                StringDecoder.decode("FRI="),
                StringDecoder.decode("FRJL")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PLATFORM_TWO;
    }
}
