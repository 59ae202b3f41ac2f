package app.ads.listener;

import ads.mediation.core.model.AdLoaderListener;
import app.ads.nativead.StatusBarHelper;

/**
 * Loader listener whose completion payload is a native ad (StatusBarHelper).
 */
public interface VideoAdListener2 extends AdLoaderListener<StatusBarHelper> {
}
