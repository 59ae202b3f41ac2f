package ads.hulk.nativead.base;

import ad.splash.base.SplashAdConfig;

/**
 * Adds nothing to SplashAdConfig; it exposes that type under this package.
 */
public class NativeAdCompat extends SplashAdConfig
{
    /** Whether a template ad asks for the whole screen's size rather than its slot's. */
    public boolean useScreenSize;

}
