package app.ads.mediation.config;

import app.base.common.StringDecoder;

public class ExpressConfig implements AdConfigSource {
    @Override
    public String getSettingOne() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSettingTwo() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSettingThree() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSettingFour() {
        return StringDecoder.decode("");
    }
}
