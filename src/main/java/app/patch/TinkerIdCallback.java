package app.patch;

import app.loader.AppBootstrap;
import app.device.core.util.AdEventCallback;

public class TinkerIdCallback implements AdEventCallback.DeviceCallback {
    public TinkerIdCallback(PatchManager manager) {
    }

    @Override
    public void onEvent(String device) {
        AppBootstrap.setTinkerId(device);
    }
}
