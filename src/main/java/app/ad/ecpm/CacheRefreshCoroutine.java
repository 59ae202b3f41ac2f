package app.ad.ecpm;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import DefaultSource.runtime.ContextProvider.Preconditions2;
import DefaultSource.runtime.Analytics.Callback2;
import DefaultSource.Unit;

import lib.ui.common.main.BaseAdapter;
import app.base.common.StringDecoder;

/**
 * Config callback that runs the pending callback once the mediation config has loaded,
 * then unregisters itself.
 */
public final class CacheRefreshCoroutine implements GMSettingConfigCallback {
    
    public final Callback2<Unit> callback;

    public CacheRefreshCoroutine(Callback2<Unit> callback) {
        this.callback = callback;
    }

    public static final void runCallback(Callback2 callback) {
        Preconditions2.checkNotNull(callback, StringDecoder.decode("RR5UJV0="));
        callback.invoke();
    }

    @Override // com.bytedance.msdk.api.v2.GMSettingConfigCallback
    public void configLoad() {
        GMMediationAdSdk.unregisterConfigCallback(this);
        BaseAdapter.post(() -> runCallback(callback));
    }
}
