package app.lib.base.common.history.api;

import app.lib.base.common.model.record.HistoryRecord;
import app.net.client.PageResult;

/**
 * The server's record of the templates the user made. The tree holds no address or client for it,
 * so each page asked for comes back unsuccessful.
 */
public final class HistoryApi {
    public static final HistoryApi INSTANCE = new HistoryApi();

    private HistoryApi() {
    }

    public PageResult<HistoryRecord> getHistory(long timestamp, String type) {
        PageResult<HistoryRecord> result = new PageResult<>();
        result.success = false;
        return result;
    }
}
