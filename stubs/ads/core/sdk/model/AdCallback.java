/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: the answer to an ad load.
 */
package ads.core.sdk.model;

public interface AdCallback<T> {
    void onLoaded(T ad);

    void onError(AdError error);
}
