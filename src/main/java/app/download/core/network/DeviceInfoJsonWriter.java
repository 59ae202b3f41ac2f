package app.download.core.network;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.device.CoreSdk;
import app.device2.DeviceIds;

/** The device part of every JSON post (JsonProvider): its id, model and the app's version, under hidden keys. */
public final class DeviceInfoJsonWriter {
    public static final DeviceInfoJsonWriter INSTANCE = new DeviceInfoJsonWriter();

    private DeviceInfoJsonWriter() {
    }

    public void addDeviceInfo(JSONObject json) throws JSONException {
        json.put(StringDecoder.decode(""), DeviceIds.getDeviceId());
        json.put(StringDecoder.decode(""), Build.MODEL);
        json.put(StringDecoder.decode(""), CoreSdk.getVersionCode());
    }
}
