package app.barrage.cache;

import java.util.List;

import org.json.JSONArray;

import app.cache.model4.Item;

public interface EquityWriter {

    void setKey(String s);

    void setLabelText(String s);

    void setEquities(JSONArray jsonArray);

    void setCount(int i);

    void setItems(List<Item> items);

    JSONArray getEquities();
}
