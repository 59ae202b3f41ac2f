package PhotoList.core;

import sdk.stats.BaseEditorFragment.report.Reporter;

/** The log uploaders' settings: where they send. */
public final class CoreSdk {

    public static final String PATH = "/stats/logs";

    private static final Config config = new Config(new Reporter(PATH));

    public static final class Config {
        private final Reporter reporter;

        Config(Reporter reporter) {
            this.reporter = reporter;
        }

        public Reporter getReporter() {
            return reporter;
        }
    }

    private CoreSdk() {
    }

    public static Config getConfig() {
        return config;
    }
}
