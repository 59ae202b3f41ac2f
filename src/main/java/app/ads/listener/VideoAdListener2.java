package app.ads.listener;

import ads.mediation.core.model.AdLoaderListener;
import app.ads.mediation.nativead.AdDismissInfo;

/**
 * Loader listener whose completion payload is an AdDismissInfo.
 */
public interface VideoAdListener2 extends AdLoaderListener<AdDismissInfo> {
}
