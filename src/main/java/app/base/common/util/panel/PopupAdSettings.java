package app.base.common.util.panel;

/**
 * The ad switches of the app's pop-ups.
 */
public final class PopupAdSettings {
    public static final PopupAdSettings INSTANCE = new PopupAdSettings();

    public final Config config = new Config();

    public final Config getConfig() {
        return config;
    }

    /** Whether the "try now" splash is on screen, and its step (1 shown, 0 left by back). */
    public boolean visible;
    public int state;

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public static final class Config {
        public boolean adEnabled = true;

        public final boolean isAdEnabled() {
            return adEnabled;
        }
    }
}
