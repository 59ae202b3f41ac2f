package app.schedule;

import app.analytics.util.NameProvider;

import app.base.common.StringDecoder;

public class Analytics extends AnalyticsUploader {
    public static Analytics newInstance() {
        return new Analytics();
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
        return 7;
    }
}
