package app.util.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

public final class PromoRemoteConfig {
    static {
        StringDecoder.decode("");
    }

    public static final String itemsKey = StringDecoder.decode("");

    public static final String prefsName = StringDecoder.decode("");

    public static final String enabledKey = StringDecoder.decode("");

    public static final String limitKey = StringDecoder.decode("");

    public static final int getLimit() {
        return CloudStorage.INSTANCE.getInt(prefsName, limitKey, 5);
    }

    public static final List<PromoItem> getItems() {
        String jsonString = CloudStorage.INSTANCE.getString(prefsName, itemsKey, null);
        try {
            if (jsonString == null || StringsKt.isBlank(jsonString)) {
                return null;
            }
            JSONArray array = new JSONArray(jsonString);
            ArrayList<PromoItem> items = new ArrayList<>();
            
            Iterator<Integer> it = kotlin.ranges.RangesKt.until(0,
                    array.length()).iterator();
            while (it.hasNext()) {
                int index = ((IntIterator) it).nextInt();
                JSONObject obj = array.optJSONObject(index);
                if (obj == null) continue;
                
                String id = obj.optString(StringDecoder.decode(""));
                String subtitle = obj.optString(StringDecoder.decode(""));
                String code = obj.optString(StringDecoder.decode(""));
                String link = obj.optString(StringDecoder.decode(""));
                String timeRange = obj.optString(StringDecoder.decode(""));
                boolean visible = obj.optInt(StringDecoder.decode("")) == 1;
                String imageUrl = obj.optString(StringDecoder.decode(""));
                
                items.add(new PromoItem(id, subtitle, code, link, timeRange, imageUrl, visible));
            }
            return items;
        } catch (JSONException e) {
            return null;
        }
    }

    public static final boolean isEnabled() {
        return CloudStorage.INSTANCE.getInt(prefsName, enabledKey, 0) == 1;
    }
}
