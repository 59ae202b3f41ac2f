package app.ads.interstitial;

/**
 * The rewarded ad's settings that the unlock dialog reads: the line under its video button that names
 * the reward. It comes with the remote ad settings, which can't be had here, so it is empty.
 */
public final class RewardTextConfig {

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final String getRewardText() {
            return "";
        }
    }
}
