/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the app's own rendering of a banner that a network
 * serves as a native ad. */
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

public interface GMNativeToBannerListener {
    View getGMBannerViewFromNativeAd(GMNativeAdInfo nativeAdInfo);
}
