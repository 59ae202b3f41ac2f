package ads.core.model.event.reward;

/** Told the outcome of a rewarded ad once it has been shown. */
public interface BeginGateListener {
    void onResult(RewardItem result);
}
