package app.core.base.common.store.model.report;

/**
 * A store entry that is reported when it shows: the key it is reported under.
 */
public interface ReportableItem {
    String getReportKey();
}
