package app.cache.disk.common.data.tree.offline;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import DefaultSource.runtime.ContextProvider.Preconditions2;

import app.base.common.StringDecoder;
import app.cache.disk.common.data.tree.api.JsonListParser;
import app.cache.disk.common.data.tree.model.Node;
import app.cache.disk.common.data.tree.store.ItemStore;

public final class TreeParser implements JsonListParser {
    public final Context context;

    public TreeParser(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public List<Node> showIndicatorView(JSONObject response, boolean isJsonRequireCheck) throws JSONException {
        JSONArray data = response.optJSONArray(StringDecoder.decode(""));
        ArrayList<Node> result = new ArrayList<>();
        if (data != null) {
            result = new ArrayList<>();
            int length = data.length();
            for (int i = 0; i < length; i++) {
                Object obj = data.get(i);
                Preconditions2.check(obj, StringDecoder.decode(""));
                result.add(parseItem((JSONObject) obj));
            }
            if (isJsonRequireCheck) {
               saveAll(result);
            }
        }

        return result;
    }

    public final Node parseItem(JSONObject item) throws JSONException {
        int code = item.optInt(StringDecoder.decode(""));
        String message = item.optString(StringDecoder.decode(""));
        JSONArray children = item.optJSONArray(StringDecoder.decode(""));

        ArrayList<Node> childNodes = new ArrayList<>();
        if (children != null) {
            int length = children.length();
            for (int i = 0; i < length; i++) {
                Object obj = children.get(i);
                Preconditions2.check(obj, StringDecoder.decode(""));
                JSONObject childObj = (JSONObject) obj;
                boolean shouldAdd = true;

                // Under the 900000 node, children with code 9007 are skipped
                if (code == 900000) {
                    int childCode = childObj.optInt(StringDecoder.decode(""));
                    if (childCode == 9007) {
                        shouldAdd = false;
                    }
                }

                if (shouldAdd) {
                    childNodes.add(parseItem(childObj));
                }
            }
        }

        return new Node(code, message, childNodes);
    }

    public final void saveAll(ArrayList<Node> nodes) {
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            Node item = nodes.get(i);
            int code = item.getCode();
            String message = item.getMessage();

            ItemStore.instance.saveItem(context, code, message, 0);
            ItemStore.instance.saveChildren(context, code, item.getChildren());
        }
    }
}
