package ads.core.sdk.model.reward;

import app.ads.init.BeginGate;

/** Told when a reward ad grants its reward. */
public interface RewardGrantedCallback {
    void onResult(BeginGate result);
}
