package app.download.service;

import java.util.List;

import app.base.common.StringDecoder;
import sdk.config.common.SdkConfig;
import app.device.CoreSdk;

public class Companion extends SdkConfig {

    @Override
    public String getChannel() {
        return CoreSdk.getChannelId();
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public String getReportUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAppName() {
        return CoreSdk.getAppName();
    }

    @Override
    public String getCrashUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public List<String> getHostList() {
        return CoreSdk.getHostList();
    }

    @Override
    public String getFallbackHost() {
        return null;
    }
}
