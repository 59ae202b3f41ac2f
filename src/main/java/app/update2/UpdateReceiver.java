package app.update2;

import device.protocol.ProtocolHelper;

/** The update check: one for the app, with the host's settings (getConfig). */
public class UpdateReceiver {
    public static final UpdateReceiver INSTANCE = new UpdateReceiver();

    public final ProtocolHelper.Companion config = new ProtocolHelper.Companion();

    public static UpdateReceiver getInstance() {
        return INSTANCE;
    }

    public ProtocolHelper.Companion getConfig() {
        return config;
    }
}
