package ads.core.sdk.model.reward;

import app.ads.init.BeginGate;

/** Told when a reward ad grants its reward. */
public interface ResultCallback {
    void onResult(BeginGate result);
}
