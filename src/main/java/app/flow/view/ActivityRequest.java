package app.flow.view;

import ads.core.model.AdMetadata;

import runtime.lang.checks.Preconditions;

import app.base.common.StringDecoder;

public final class ActivityRequest extends AdMetadata {


    public ActivityRequest(String appId, String adUnitId, String adType, String activityName, long loadedAt, Long expiresAt) {
        super(appId, adUnitId, adType, activityName, loadedAt, expiresAt);

        Preconditions.checkNotNull(appId, StringDecoder.decode(""));
        Preconditions.checkNotNull(adType, StringDecoder.decode(""));
        Preconditions.checkNotNull(activityName, StringDecoder.decode(""));
    }
}
