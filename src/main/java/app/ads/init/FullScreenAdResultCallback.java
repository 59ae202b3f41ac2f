package app.ads.init;

import app.ads.core.model.init.TypedResult;

public interface FullScreenAdResultCallback {
    void onResult(TypedResult beginGate);
}
