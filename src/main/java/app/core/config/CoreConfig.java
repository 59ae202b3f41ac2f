package app.core.config;

/**
 * Built through {@link Options}; the options are not stored.
 */
public class CoreConfig {

    /**
     * Setters accept values and return this for chaining but keep nothing.
     */
    public static class Options {
        public Options() {}

        public Options setSettings(CoreSettings settings) {
            return this;
        }

        public Options setDebug(boolean debug) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }

    public CoreConfig(Options builder) {
    }
}
