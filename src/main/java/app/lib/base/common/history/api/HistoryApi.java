package app.lib.base.common.history.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.download.core.network.ApiException;
import app.download.core.network.HttpApiClient;
import app.lib.base.common.model.record.HistoryRecord;
import app.lib.base.common.net.RequestException;
import app.net.client.PageResult;
import app.sdk.core.config.ServerSettings;

/**
 * The server's record of the templates the user made, asked for a page at a time through the app's
 * JSON post client (HttpApiClient) on the app's server (ServerSettings). A post that fails reaches the
 * history jobs as a RequestException with its message.
 */
public final class HistoryApi {
    public static final HistoryApi INSTANCE = new HistoryApi();

    private HistoryApi() {
    }

    public PageResult<HistoryRecord> getHistory(long timestamp, String type) {
        try {
            return HttpApiClient.post(ServerSettings.url("template/history"), json -> {
                try {
                    json.put("timestamp", timestamp);
                    json.put("type", type);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return null;
            }, HistoryApi::parsePage);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw new RequestException(e.getMessage());
            }
            throw e;
        }
    }

    static PageResult<HistoryRecord> parsePage(Object data) {
        if (!(data instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) data;
        List<HistoryRecord> records = new ArrayList<>();
        JSONArray list = json.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                HistoryRecord record = new HistoryRecord();
                record.id = item.optString("id");
                record.name = item.optString("name");
                records.add(record);
            }
        }
        PageResult<HistoryRecord> page = new PageResult<>();
        page.fillFromJson(records, json);
        return page;
    }
}
