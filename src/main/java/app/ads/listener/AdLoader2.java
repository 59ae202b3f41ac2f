package app.ads.listener;

import app.ads.nativead.CacheResponse;
import ads.mediation.core.model.AdLoaderListener;

/**
 * Load listener specialised to CacheResponse results.
 */
public interface AdLoader2 extends AdLoaderListener<CacheResponse> {
}
