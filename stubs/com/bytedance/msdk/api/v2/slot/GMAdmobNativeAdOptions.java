/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options a native request passes on to AdMob;
 * the stand-in keeps none. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdmobNativeAdOptions {
}
