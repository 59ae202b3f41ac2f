package app.ads.nativead;

/** The reward a rewarded ad hands over when it is closed after being watched. */
public class AdReward {
}
