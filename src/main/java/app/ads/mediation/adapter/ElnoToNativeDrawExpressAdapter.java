/*
 * Registers the ElnoTo native draw express ad class with a NetworkRegistry and reports
 * PLATFORM_TWO as its platform. initialize makes one register call that places the ad class
 * between decoded strings. getPlatform does not depend on that call.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.elnoto.adapter.ElnoToNativeDrawExpressAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

public final class ElnoToNativeDrawExpressAdapter implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // The class literal here must match the imported ElnoTo ad class.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPdzQZCBxcER8AHXwtHRMPSiYsBQ=="),
                ElnoToNativeDrawExpressAd.class,
                StringDecoder.decode("Bgc="),
                StringDecoder.decode("BgddMA==")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        // This adapter is grouped under PLATFORM_TWO, while the Baidu and Pangolin adapters in
        // this package return PLATFORM_ONE.
        return AdPlatform.PLATFORM_TWO;
    }
}
