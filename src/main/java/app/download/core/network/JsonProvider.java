package app.download.core.network;

import org.json.JSONException;
import org.json.JSONObject;

import DefaultSource.runtime.ContextProvider.Lambda;
import DefaultSource.runtime.function.Callback2;

public final class JsonProvider extends Lambda<JSONObject> implements Callback2<JSONObject> {
    public static final JsonProvider INSTANCE = new JsonProvider();

    public JsonProvider() {
        super(0);
    }

    @Override
    public final JSONObject invoke() {
        JSONObject json = new JSONObject();
        try {
            BitmapChecker.INSTANCE.addDeviceInfo(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
