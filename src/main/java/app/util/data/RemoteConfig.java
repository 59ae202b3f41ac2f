package app.util.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u92eu93eu93cu92eu947u942u906.u906u947u930u945u92eu930u945u906u92e.u921u930_2;
import u92eu93eu93cu92eu947u942u906.u92eu945u93eu915u930u906u915.u92eu921u942u945u945u906_2;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

public final class RemoteConfig {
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
            if (jsonString == null || u92eu921u942u945u945u906_2.रूडरररआूर(jsonString)) {
                return null;
            }
            JSONArray array = new JSONArray(jsonString);
            ArrayList<PromoItem> items = new ArrayList<>();
            
            Iterator<Integer> it = u92eu93eu93cu92eu947u942u906.u906u930u942u947u93e.u921u915u93e_2.रॅॅेा़(0,
                    array.length()).iterator();
            while (it.hasNext()) {
                int index = ((u921u930_2) it).nextInt();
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
