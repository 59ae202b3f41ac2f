/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the binding of a native ad's views, held by the app's native ad views. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
}
