package sdk.ads.mediation.core.proxy.handler;

import app.ads.listener.AdEventListener;

/** The proxy for the interaction listener of an ad (clicks, impressions, rewards, dismissal). */
public class DismissListenerProxy extends ListenerProxy<AdEventListener> {
    public DismissListenerProxy(AdEventListener listener) {
        super(listener);
    }
}
