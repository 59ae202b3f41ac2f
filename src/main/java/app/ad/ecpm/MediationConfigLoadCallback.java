package app.ad.ecpm;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.support.util.ThreadUtils;
import app.base.common.StringDecoder;

/**
 * Config callback that runs the pending callback once the mediation config has loaded,
 * then unregisters itself.
 */
public final class MediationConfigLoadCallback implements GMSettingConfigCallback {
    
    public final Function0<Unit> callback;

    public MediationConfigLoadCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    public static final void runCallback(Function0 callback) {
        Intrinsics.checkNotNull(callback, StringDecoder.decode("RR5UJV0="));
        callback.invoke();
    }

    @Override // com.bytedance.msdk.api.v2.GMSettingConfigCallback
    public void configLoad() {
        GMMediationAdSdk.unregisterConfigCallback(this);
        ThreadUtils.runOnMainThread(() -> runCallback(callback));
    }
}
