package ads.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public class AdMetadata {
    public final String appId;
    public final String adUnitId;
    public final String adType;
    public final String sdkVersion;
    public final long timestamp;
    public final Long expiresAt;

    public AdMetadata(@NonNull String appId,
                      @Nullable String adUnitId,
                      @NonNull String adType,
                      @NonNull String sdkVersion,
                      long timestamp,
                      @Nullable Long expiresAt) {
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sdkVersion, StringDecoder.decode(""));
        this.appId = appId;
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.sdkVersion = sdkVersion;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public final String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    public final String getAdType() {
        return adType;
    }

    @Nullable
    public final Long getExpiresAt() {
        return expiresAt;
    }

    @NonNull
    public final String getAppId() {
        return appId;
    }

    @NonNull
    public final String getSdkVersion() {
        return sdkVersion;
    }

    /** What a pool of loaded ads keeps this request's ads under: its ad unit, else its type. */
    public Object cacheKey() {
        return adUnitId != null ? adUnitId : adType;
    }
}
