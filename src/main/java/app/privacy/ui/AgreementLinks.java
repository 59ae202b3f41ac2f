package app.privacy.ui;

import common.protocol.ProtocolHelper;

/**
 * The protocol pages that the privacy agreement dialog links to: the ProtocolHelper that
 * AppLauncher.setup registered.
 */
public final class AgreementLinks {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ProtocolHelper getPageInfo() {
            return ProtocolHelper.INSTANCE.getHelper();
        }
    }
}
