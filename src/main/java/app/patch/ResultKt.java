package app.patch;

import app.loader.AppBootstrap;
import app.device.core.util.AdEventCallback;

public class ResultKt implements AdEventCallback.DeviceCallback {
    public ResultKt(PatchManager manager) {
    }

    @Override
    public void onEvent(String device) {
        AppBootstrap.setTinkerId(device);
    }
}
