/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told of a native ad's shows and clicks (only the
 * type: the app names it, calls none of it). */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
}
