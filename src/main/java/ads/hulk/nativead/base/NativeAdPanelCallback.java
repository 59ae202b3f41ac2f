package ads.hulk.nativead.base;

import app.ads.model.AdEvent;
import ads.core.util.AdError2;
import ads.mediation.core.model.AdLoadFailureCallback;
import app.nativead.rotation.IndexCallback;

/**
 * Panel contract: receives ad callbacks carrying a HulkNativeAdBase, and can show an indicator or
 * toggle its own visibility.
 */
public interface NativeAdPanelCallback extends AdLoadFailureCallback<HulkNativeAdBase> {

    void showIndicatorView(final AdError2 error, AdEvent event);

    void setPanelVisible(HulkNativeAdBase indexCallback, boolean b);
}
