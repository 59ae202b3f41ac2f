/*
 * Splash ad parameters that add nothing to AdParameter; toString defers to the parent.
 */
package ad.splash.base;

public class SplashAdConfig extends ads.mediation.core.model.AdParameter {
    @Override
    public String toString() {
        return super.toString();
    }
}
