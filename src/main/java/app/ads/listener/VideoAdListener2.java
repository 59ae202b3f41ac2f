package app.ads.listener;

import ads.mediation.core.model.AdLoaderListener;
import app.ads.nativead.NativeAdWrapper;

/**
 * Loader listener whose completion payload is a native ad (NativeAdWrapper).
 */
public interface VideoAdListener2 extends AdLoaderListener<NativeAdWrapper> {
}
