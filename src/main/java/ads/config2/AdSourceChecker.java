package ads.config2;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.base.common.StringDecoder;
import app.device.CoreSdk;

/** Whether the cloud configuration lets a network serve ads: a source listed as stopped does not. */
public final class AdSourceChecker {
    private AdSourceChecker() {
    }

    public static boolean isNetworkEnabled(BaseCustomNetWork<?, ?> network) {
        return !MediationSwitchPrefs.getInstance(CoreSdk.getContext()).isListed(network.getSourceTag(), StringDecoder.decode(""));
    }
}
