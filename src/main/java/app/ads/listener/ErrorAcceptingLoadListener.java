/*
 * A load listener that also accepts a non-null AdError2 through setVideoOptions.
 */
package app.ads.listener;

import androidx.annotation.NonNull;

import ads.mediation.core.model.AdLoaderListener;
import ads.core.util.AdError2;

public interface ErrorAcceptingLoadListener extends AdLoaderListener {

    void setVideoOptions(@NonNull AdError2 videoOptions);

}
