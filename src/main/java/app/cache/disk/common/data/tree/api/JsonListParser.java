package app.cache.disk.common.data.tree.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonListParser {
    List<?> showIndicatorView(JSONObject response, boolean isJsonRequireCheck) throws JSONException;
}
