/*
 * Dismissal listener that also receives the AdReward granted by an ad.
 */
package app.ads.listener;

import app.ads.nativead.AdReward;

public interface RewardAdEventListener extends AdDismissListener {
    void attachDismissCallback(AdReward reward);

    void onAdDismissed();
}
