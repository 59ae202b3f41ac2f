/*
 * Extends VideoAdListener2 with a callback for a non-null error.
 */
package app.ads.listener;

import androidx.annotation.NonNull;

import ads.core.util.AdError2;

public interface VideoAdErrorListener extends VideoAdListener2 {
    void onError(@NonNull AdError2 error);
}
