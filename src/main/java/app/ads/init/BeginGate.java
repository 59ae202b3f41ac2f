package app.ads.init;

import ads.core.model.AdEventListener;
import ads.core.model.event.reward.BeginGateListener;

public interface BeginGate {
    boolean begin$ = begin$();

    // Reads Companion.INSTANCE so the nested class is initialized together with this interface.
    static boolean begin$() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    // A loaded rewarded ad: its event listener, and show, which tells the result listener.
    void setListener(AdEventListener listener);

    void loadWithDefaults(BeginGateListener resultListener, Object extra);

    static /* synthetic */ void loadWithDefaults$default(BeginGate gate, BeginGateListener resultListener, Object extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            extra = null;
        }
        gate.loadWithDefaults(resultListener, extra);
    }

    final class Companion {

        public static final Companion INSTANCE = new Companion();
    }
}
