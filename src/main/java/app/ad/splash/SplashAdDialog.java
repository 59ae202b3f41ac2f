package app.ad.splash;

/**
 * The splash ad state of the home screen: the home screen turns it on once the app's start event has
 * come in (MainActivity.onEvent), before it offers the notice through NoticeGate.
 */
public final class SplashAdDialog {
    public static final AdState adState = new AdState();

    private SplashAdDialog() {
    }

    public static final class AdState {
        private volatile boolean enabled;

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
