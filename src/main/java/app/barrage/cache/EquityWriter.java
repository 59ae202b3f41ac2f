package app.barrage.cache;

import java.util.List;

import org.json.JSONArray;

import app.cache.model4.GoodsSkuItem;

public interface EquityWriter {

    void setKey(String s);

    void setLabelText(String s);

    void setEquities(JSONArray jsonArray);

    void setCount(int i);

    void setItems(List<GoodsSkuItem> items);

    JSONArray getEquities();
}
