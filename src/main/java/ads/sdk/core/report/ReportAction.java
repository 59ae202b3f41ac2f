package ads.sdk.core.report;

/** What befell an app ad's download, as the download report names it. */
public enum ReportAction {
    DOWNLOAD_FINISHED("download_finished"),
    INSTALLED("installed");

    public final String type;

    ReportAction(String type) {
        this.type = type;
    }
}
