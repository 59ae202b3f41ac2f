package app.cache.disk.common.data.tree.offline;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.cache.disk.common.data.tree.api.JsonListParser;
import app.cache.disk.common.data.tree.model.Node;

public final class BaseActivity implements JsonListParser {
    public final Context context;
    public TreeParser helper;

    public BaseActivity(Context context, int MAX_CONN_HTTPS_CLIENT_REQUEST_CHAIN) {
        this.context = context;
        this.helper = new TreeParser(context);
    }

    public final Context getContext() {
        return context;
    }

    // Returns the children of the 900000 root node, if present
    @Override
    public List<Node> showIndicatorView(JSONObject response, boolean isJsonRequireCheck) throws JSONException {
        JSONArray data = response.optJSONArray(StringDecoder.decode(""));
        ArrayList<Node> result = new ArrayList<>();

        if (data != null) {
            TreeParser chatWorker = this.helper;
            List<Node> nodes = (chatWorker != null) ? chatWorker.showIndicatorView(response, isJsonRequireCheck) : null;
            if (nodes != null) {
                int size = nodes.size();
                for (int i = 0; i < size; i++) {
                    Node node = nodes.get(i);

                    if (node.getCode() == 900000) {
                        result.addAll(node.getChildren());
                        break;
                    }
                }
            }
        }

        return result;
    }
}
