/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a loaded native ad. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.base.TTLoadBase;

public abstract class GMNativeAd extends TTLoadBase {
}
