package ads.core.model.event.reward;

/**
 * The outcome a rewarded ad hands its BeginGateListener once it has been shown: whether the reward
 * was earned.
 */
public final class RewardItem {
    public final boolean rewarded;

    public RewardItem(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public final boolean isRewarded() {
        return rewarded;
    }
}
