package ads.hulk.nativead.base;

import ad.splash.base.SplashAdConfig;

/**
 * Adds nothing to SplashAdConfig; it exposes that type under this package.
 */
public class NativeAdCompat extends SplashAdConfig
{

}
