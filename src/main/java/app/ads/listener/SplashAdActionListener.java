/*
 * Splash ad callbacks: clicks and impressions, plus time running out and skipping.
 */
package app.ads.listener;

public interface SplashAdActionListener extends AdActionListener {
    void onAdTimeOver();

    void onAdSkip();
}
