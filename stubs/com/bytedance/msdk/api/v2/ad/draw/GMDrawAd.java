/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a loaded draw (full-screen video feed) ad. */
package com.bytedance.msdk.api.v2.ad.draw;

import com.bytedance.msdk.api.base.TTLoadBase;

public abstract class GMDrawAd extends TTLoadBase {
}
