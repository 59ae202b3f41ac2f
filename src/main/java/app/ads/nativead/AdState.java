/*
 * Abstract view of an ad placement's readiness, load and expiry state.
 */
package app.ads.nativead;

public abstract class AdState {

    public abstract String getPlacementId();

    public abstract boolean isReady();

    public abstract boolean isLoaded();

    public abstract boolean isExpired();
}
