package PhotoList.core;

import sdk.stats.BaseEditorFragment.report.ReportEndpoint;

/** The log uploaders' settings: where they send. */
public final class LogUploadConfig {

    public static final String PATH = "/stats/logs";

    private static final Config config = new Config(new ReportEndpoint(PATH));

    public static final class Config {
        private final ReportEndpoint reporter;

        Config(ReportEndpoint reporter) {
            this.reporter = reporter;
        }

        public ReportEndpoint getReporter() {
            return reporter;
        }
    }

    private LogUploadConfig() {
    }

    public static Config getConfig() {
        return config;
    }
}
