package ads.mediation.core.model;

import ads.hulk.nativead.base.NativeAdCompat;

public class AdDataWrapper extends NativeAdCompat {

    @Override
    public String toString() {
        return super.toString();
    }

}
