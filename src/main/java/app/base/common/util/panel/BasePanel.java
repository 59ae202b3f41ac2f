package app.base.common.util.panel;

/**
 * The ad switches of the app's pop-ups.
 */
public final class BasePanel {
    public static final BasePanel INSTANCE = new BasePanel();

    public final Config config = new Config();

    public final Config getConfig() {
        return config;
    }

    public static final class Config {
        public boolean adEnabled = true;

        public final boolean isAdEnabled() {
            return adEnabled;
        }

        public final void setAdEnabled(boolean enabled) {
            this.adEnabled = enabled;
        }
    }
}
