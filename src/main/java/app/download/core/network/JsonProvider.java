package app.download.core.network;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class JsonProvider extends Lambda<JSONObject> implements Function0<JSONObject> {
    public static final JsonProvider INSTANCE = new JsonProvider();

    public JsonProvider() {
        super(0);
    }

    @Override
    public final JSONObject invoke() {
        JSONObject json = new JSONObject();
        try {
            DeviceInfoJsonWriter.INSTANCE.addDeviceInfo(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
