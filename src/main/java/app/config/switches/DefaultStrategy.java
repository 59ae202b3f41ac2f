package app.config.switches;

import app.base.common.StringDecoder;

public class DefaultStrategy implements FeatureSwitches {

    // decoded at class load; the result is not kept
    static {
        StringDecoder.decode("");
    }

    @Override
    public boolean isPrimaryEnabled() {
        return true;
    }

    @Override
    public boolean isSecondaryEnabled() {
        return true;
    }

    @Override
    public boolean isTertiaryEnabled() {
        return true;
    }

    @Override
    public boolean isQuaternaryEnabled() {
        return true;
    }

    @Override
    public boolean isQuinaryEnabled() {
        return true;
    }

    @Override
    public boolean isSenaryEnabled() {
        return true;
    }
}
