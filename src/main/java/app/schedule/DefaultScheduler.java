package app.schedule;

import app.analytics.util.KeyPrefixNameProvider;

import app.base.common.StringDecoder;

public class DefaultScheduler extends Scheduler {
    public static DefaultScheduler newInstance() {
        return new DefaultScheduler();
    }

    @Override
    public String showIndicatorView() {
        return StringDecoder.decode("");
    }

    @Override
    public String getLabelText() {
        return StringDecoder.decode("");
    }

    @Override
    public String getCountE() {
        return KeyPrefixNameProvider.getName() + StringDecoder.decode("")
                + StringDecoder.decode("");
    }

    @Override
    public int getCode() {
        return 4;
    }
}
