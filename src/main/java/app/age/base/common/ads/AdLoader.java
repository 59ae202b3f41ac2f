package app.age.base.common.ads;

import ad.listener.CompositeAd;

/** The ad an age-effect page holds while it shows; destroy lets it go. */
public final class AdLoader {
    public CompositeAd ad;

    public void destroy() {
        CompositeAd held = ad;
        ad = null;
        if (held != null) {
            held.destroy();
        }
    }
}
