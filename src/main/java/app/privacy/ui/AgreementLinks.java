package app.privacy.ui;

import common.protocol.AgreementUrlProvider;

/**
 * The protocol pages that the privacy agreement dialog links to: the AgreementUrlProvider that
 * AppLauncher.setup registered.
 */
public final class AgreementLinks {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final AgreementUrlProvider getPageInfo() {
            return AgreementUrlProvider.INSTANCE.getHelper();
        }
    }
}
