package app.flow.view;

import ads.core.model.AdMetadata;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ActivityRequest extends AdMetadata {


    public ActivityRequest(String appId, String adUnitId, String adType, String activityName, long loadedAt, Long expiresAt) {
        super(appId, adUnitId, adType, activityName, loadedAt, expiresAt);

        Intrinsics.checkNotNull(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNull(adType, StringDecoder.decode(""));
        Intrinsics.checkNotNull(activityName, StringDecoder.decode(""));
    }
}
