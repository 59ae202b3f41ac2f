/*
 * Cache response loader listener that also receives a non-null load error.
 */
package app.ads.listener;

import androidx.annotation.NonNull;

import ads.core.util.AdError2;

public interface CacheLoadErrorListener extends CacheResponseLoadListener {
    void onError(@NonNull AdError2 error);
}
