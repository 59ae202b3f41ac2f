package sdk.ads.mediation.core.proxy.handler;

import app.ads.listener.RewardAdEventListener;

/** The proxy for the interaction listener of an ad (clicks, impressions, rewards, dismissal). */
public class DismissListenerProxy extends ListenerProxy<RewardAdEventListener> {
    public DismissListenerProxy(RewardAdEventListener listener) {
        super(listener);
    }
}
