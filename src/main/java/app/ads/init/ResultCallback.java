package app.ads.init;

import app.ads.core.model.init.TypedResult;

public interface ResultCallback {
    void onResult(TypedResult beginGate);
}
