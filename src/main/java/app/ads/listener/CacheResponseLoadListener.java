/*
 * Loader listener typed to CacheResponse, adding no methods of its own.
 */
package app.ads.listener;

import app.ads.nativead.CacheResponse;
import ads.mediation.core.model.AdLoaderListener;

public interface CacheResponseLoadListener extends AdLoaderListener<CacheResponse> {
}
