/*
 * Native ad loader listener that also receives a non-null load error.
 */
package app.ads.listener;

import androidx.annotation.NonNull;

import ads.core.util.AdError2;

public interface NativeAdErrorLoadListener extends NativeAdLoadListener {
    void onAdError(@NonNull AdError2 error);
}
