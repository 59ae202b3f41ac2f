/*
 * Passes the device string from each device callback event to AppBootstrap, which stores it as the
 * Tinker id.
 */
package app.patch;

import app.loader.AppBootstrap;
import app.device.core.util.DeviceCallbacks;

public class TinkerIdCallback implements DeviceCallbacks.DeviceCallback {
    public TinkerIdCallback(PatchManager manager) {
    }

    @Override
    public void onEvent(String device) {
        AppBootstrap.setTinkerId(device);
    }
}
