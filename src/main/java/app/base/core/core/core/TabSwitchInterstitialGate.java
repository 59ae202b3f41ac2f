package app.base.core.core.core;

/**
 * The home tabs' gate for the change-tab interstitial: a tab switch turns it on (setTabSwitched),
 * a page in front (active) holds it back; the tabs page clears active when a tab is picked.
 */
public final class TabSwitchInterstitialGate {
    public static final Companion Companion = new Companion();
    public static volatile boolean tabSwitched;
    public static volatile boolean active;

    public static final class Companion {
        public final void setTabSwitched(boolean switched) {
            tabSwitched = switched;
        }

        public final void setActive(boolean isActive) {
            active = isActive;
        }

        public final boolean isEnabled() {
            return tabSwitched;
        }

        public final boolean isSuppressed() {
            return active;
        }
    }
}
