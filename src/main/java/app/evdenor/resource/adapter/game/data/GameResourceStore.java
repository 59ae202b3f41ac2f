package app.evdenor.resource.adapter.game.data;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;

import app.base.common.StringDecoder;

public class GameResourceStore {

    public static volatile GameResourceStore instance;

    public JSONArray items;

    public GameResourceStore() {
        load();
    }

    public static synchronized GameResourceStore getInstance() {
        if (instance == null) {
            synchronized (GameResourceStore.class) {
                if (instance == null) {
                    instance = new GameResourceStore();
                }
            }
        }
        return instance;
    }

    // Parsing
    public final void parseItems(JSONArray jsonArray, Context context) {
        if (jsonArray == null) {
            return;
        }
        this.items = jsonArray;
        JSONArray filteredArray = new JSONArray();
        List<String> encounteredKeys = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            String key = getKey(i);
            String tag = getTag(i);
            String text = getText(i);

            int keyNumber;
            try {
                keyNumber = Integer.parseInt(key);
            } catch (NumberFormatException e) {
                continue;
            }

            // Filter out duplicates, items without key, tag, or text, and keys outside the range 100000 to 200000
            if (!encounteredKeys.contains(key) && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(text) &&
                keyNumber >= 100000 && keyNumber <= 200000) {
                try {
                    filteredArray.put(jsonArray.get(i));
                    encounteredKeys.add(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        this.items = filteredArray;
    }

    public final void load() {
        final Application appContext = CoreSdk.getApplication();

        InputStream is = null;
        try {
            final String jsonFileName = StringDecoder.decode("");
            is = CloudStorage.INSTANCE.openAsset(jsonFileName);
            final JSONArray jsonArr = new JSONArray(readStream(is));
            parseItems(jsonArr, appContext);
        } catch (Exception ignored) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) { }
            }
        }
    }

    public final String readStream(InputStream is) throws IOException {
        final StringBuilder stringBuilder = new StringBuilder();
        final BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(is));
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }
        return stringBuilder.toString();
    }

    // Size
    public int size() {
        return items == null ? 0 : items.length();
    }

    // Getters
    public String getKey(int index) {
        if (items == null) {
            return "";
        }
        try {
            final JSONObject item = items.getJSONObject(index);
            final String value = item.getString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(value)) {
                return "";
            } else {
                return value;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
    public String getTag(int index) {
        if (items == null) {
            return "";
        }
        try {
            final JSONObject item = items.getJSONObject(index);
            final String value = item.getString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(value)) {
                return "";
            } else {
                return value;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
    public String getText(int index) {
        if (items == null) {
            return "";
        }
        try {
            final JSONObject item = items.getJSONObject(index);
            final String value = item.getString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(value)) {
                return "";
            } else {
                return value;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
