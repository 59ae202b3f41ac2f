/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): what every loaded ad object offers. */
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    public abstract GMAdEcpmInfo getShowEcpm();

    public abstract boolean isReady();

    public abstract void destroy();
}
