package app.schedule;

import app.analytics.util.KeyPrefixNameProvider;

import app.base.common.StringDecoder;

public class AnalyticsEventUploader extends AnalyticsUploader {
    public static AnalyticsEventUploader newInstance() {
        return new AnalyticsEventUploader();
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
        return 7;
    }
}
