/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the reward a rewarded video grants. */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    /** The request's custom data; the stand-in's rewards carry none. */
    default java.util.Map<String, Object> getCustomData() {
        return null;
    }
}
