/*
 * Loader listener typed to NativeAd, adding no methods of its own.
 */
package app.ads.listener;

import app.ads.nativead.NativeAd;
import ads.mediation.core.model.AdLoaderListener;

public interface NativeAdLoadListener extends AdLoaderListener<NativeAd> {
}
