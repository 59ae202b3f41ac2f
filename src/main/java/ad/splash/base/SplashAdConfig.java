package ad.splash.base;

/**
 * Adds no fields; toString only defers to the base config.
 */
public class SplashAdConfig extends app.ads.sdk.mediation.core.BaseAdConfig {
    @Override
    public String toString() {
        return super.toString();
    }
}
