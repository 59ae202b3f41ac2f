package app.config.switches;

import app.base.common.StringDecoder;

public class RemoteStrategy implements FeatureSwitches {

    // decoded at class load; the result is not kept
    static {
        StringDecoder.decode("");
    }

    @Override
    public boolean isPrimaryEnabled() {
        return false;
    }

    @Override
    public boolean isSecondaryEnabled() {
        return false;
    }

    @Override
    public boolean isTertiaryEnabled() {
        return false;
    }

    @Override
    public boolean isQuaternaryEnabled() {
        return false;
    }

    @Override
    public boolean isQuinaryEnabled() {
        return false;
    }

    @Override
    public boolean isSenaryEnabled() {
        return false;
    }
}
