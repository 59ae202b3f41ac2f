package app.upload;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import data.stats.model.StatEvent;
import sdk.stats.common.util.UploadAppInfo;

/** One upload's body: the app's config and a batch of events. */
public final class StatUploadBody {

    public final List<StatEvent> items;
    public final Bundle extra;
    public final UploadAppInfo config;
    public final int flags;

    public StatUploadBody(List<StatEvent> items, Bundle extra, UploadAppInfo config, int flags) {
        this.items = items;
        this.extra = extra;
        this.config = config;
        this.flags = flags;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray events = new JSONArray();
        for (StatEvent item : items) {
            events.put(item.toJson());
        }
        return new JSONObject().put("config", config.toJson()).put("flags", flags).put("events", events);
    }
}
