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

public final class ApiException implements JsonListParser {
    public final Context context;

    public ApiException(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    // Only third-level entries are returned; the upper levels are only stored
    @Override
    public List<Node> showIndicatorView(JSONObject response, boolean isJsonRequireCheck) throws JSONException {
        JSONArray data = response.optJSONArray(StringDecoder.decode(""));
        ArrayList<Node> result = new ArrayList<>();

        if (data != null) {
            int length = data.length();
            for (int i = 0; i < length; i++) {
                Object obj = data.get(i);
                Preconditions2.check(obj, StringDecoder.decode(""));
                JSONObject itemObj = (JSONObject) obj;

                int code = itemObj.optInt(StringDecoder.decode(""));
                String message = itemObj.optString(StringDecoder.decode(""));
                JSONArray children = itemObj.optJSONArray(StringDecoder.decode(""));
                if (isJsonRequireCheck) {
                    ItemStore.instance.saveItem(context, code, message, 0);
                }

                if (children != null && children.length() > 0) {
                    int childrenLength = children.length();
                    for (int j = 0; j < childrenLength; j++) {
                        Object childObj = children.get(j);
                        Preconditions2.check(childObj, StringDecoder.decode(""));
                        JSONObject childObj2 = (JSONObject) childObj;
                        int childCode = childObj2.optInt(StringDecoder.decode(""));
                        String childMessage = childObj2.optString(StringDecoder.decode(""));
                        JSONArray childChildren = childObj2.optJSONArray(StringDecoder.decode(""));

                        if (isJsonRequireCheck) {
                            ItemStore.instance.saveItem(context, childCode, childMessage, code);
                        }

                        if (childChildren != null && childChildren.length() > 0) {
                            int childChildrenLength = childChildren.length();
                            for (int k = 0; k < childChildrenLength; k++) {
                                Object childChildObj = childChildren.get(k);
                                Preconditions2.check(childChildObj, StringDecoder.decode(""));
                                JSONObject childChildObj2 = (JSONObject) childChildObj;
                                int grandChildCode = childChildObj2.optInt(StringDecoder.decode(""));
                                String grandChildMessage = childChildObj2.optString(StringDecoder.decode(""));

                                if (isJsonRequireCheck) {
                                    ItemStore.instance.saveItem(context, grandChildCode, grandChildMessage, childCode);
                                }
                                result.add(new Node(grandChildCode, grandChildMessage, new ArrayList<>()));
                            }
                        }
                    }
                }
            }
        }

        return result;
    }
}
