package app.flow.screen;

import ads.core.model.AdMetadata;

import runtime.lang.checks.Preconditions;

import app.base.common.StringDecoder;

public class LaunchRequest extends AdMetadata {


    public LaunchRequest(String appId, String adUnitId, String adType, String activityName, long loadedAt, Long expiresAt) {
        super(appId, adUnitId, adType, activityName, loadedAt, expiresAt);

        Preconditions.checkNotNull(appId, StringDecoder.decode(""));
        Preconditions.checkNotNull(adType, StringDecoder.decode(""));
        Preconditions.checkNotNull(activityName, StringDecoder.decode(""));
    }
}
