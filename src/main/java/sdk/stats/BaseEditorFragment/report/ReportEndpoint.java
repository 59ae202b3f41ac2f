package sdk.stats.BaseEditorFragment.report;

/** Where the log uploaders send: the path on the app's servers. */
public final class ReportEndpoint {

    public final String path;

    public ReportEndpoint(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
