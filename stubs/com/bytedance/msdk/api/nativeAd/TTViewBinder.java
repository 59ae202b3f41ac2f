/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the older name of the binding of a native ad's
 * views; its builder builds the same binding as GMViewBinder's. */
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

public class TTViewBinder {
    public static class Builder extends GMViewBinder.Builder {
        public Builder(int layoutId) {
            super(layoutId);
        }
    }
}
