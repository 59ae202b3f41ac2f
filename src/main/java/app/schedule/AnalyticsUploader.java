package app.schedule;

/** The name app.report3.ReportManager gives this package's Analytics (sdk.analytics.core.tracking.Analytics takes the simple name there). */
public abstract class AnalyticsUploader extends StatusBarHelper {

    public static AnalyticsUploader getInstance() {
        return Analytics.newInstance();
    }
}
