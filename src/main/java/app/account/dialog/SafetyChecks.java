package app.account.dialog;

import ads.core.model.AdStatusResolver;

import app.base.common.StringDecoder;
import app.base.common.mode.state.SafeModeState;

import app.config.flags.Flags;

public final class SafetyChecks {

    public static final String tag;

    static {
        StringDecoder.decode("");
        tag = StringDecoder.decode("");
    }

    public static final String getTag() {
        return tag;
    }

    public static final boolean isAdAllowed() {
        return kotlin.jvm.internal.Intrinsics.areEqual((Object) AdStatusResolver.resolveStatus(), (Object) AdStatusResolver.AdStatus.ENABLED);
    }

    // True when the device is rooted, ads are not allowed or safe mode is on.
    public static final boolean isCompromised() {
        if (DeviceRootChecker.INSTANCE.isRooted()) {
            return true;
        }
        if (!isAdAllowed()) {
            return true;
        }
        return SafeModeState.INSTANCE.isSafeMode();
    }

    public static final boolean isEmulator() {
        return android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.HARDWARE.contains("goldfish")
                || android.os.Build.HARDWARE.contains("ranchu");
    }

    public static final boolean isSafe() {
        return !isCompromised() && !Flags.isEnabled();
    }
}
