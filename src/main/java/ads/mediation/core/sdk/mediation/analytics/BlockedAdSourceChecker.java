package ads.mediation.core.sdk.mediation.analytics;

import androidx.annotation.Nullable;

import ads.config2.MediationSwitchPrefs;
import app.base.common.StringDecoder;
import app.device.CoreSdk;

/** The ad sources that the cloud configuration has stopped: their ads count as expired. */
public final class BlockedAdSourceChecker {
    public static final BlockedAdSourceChecker instance = new BlockedAdSourceChecker();

    public static BlockedAdSourceChecker getInstance() {
        return instance;
    }

    public boolean check(@Nullable String sourceTag) {
        return MediationSwitchPrefs.getInstance(CoreSdk.getContext()).isListed(sourceTag, StringDecoder.decode(""));
    }

    public boolean isBlocked(@Nullable String id) {
        return check(id);
    }
}
