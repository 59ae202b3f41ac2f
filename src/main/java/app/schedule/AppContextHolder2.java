package app.schedule;

import app.analytics.util.NameProvider;

import app.base.common.StringDecoder;

public class AppContextHolder2 extends Scheduler {
    public static AppContextHolder2 newInstance() {
        return new AppContextHolder2();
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
        return NameProvider.getName() + StringDecoder.decode("")
                + StringDecoder.decode("");
    }

    @Override
    public int getCode() {
        return 4;
    }
}
