package app.schedule;

/** The name app.report3.ReportManager gives this package's AnalyticsEventUploader (sdk.analytics.core.tracking.AnalyticsSelfStats takes the simple name there). */
public abstract class AnalyticsUploader extends LabeledEventUploader {

    public static AnalyticsUploader getInstance() {
        return AnalyticsEventUploader.newInstance();
    }
}
