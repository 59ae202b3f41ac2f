package ads.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.annotation.Nonnull;

import ads.core.model.util.AdSdkInfo;
import ads.core.model.util.TimeUtils;
import ads.core.tracking.AdEventListenerReport;
import app.ads.report.tracking.events.ClickReport;
import ads.report.DeviceEventPayload;
import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdController<T extends AdEventListener, C extends AdMetadata> {
    public T listener;
    public final C adInfo;

    public AdController(@Nonnull C adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        this.adInfo = adInfo;
    }

    public final String getAdType() {
        return adInfo.getAdType();
    }

    @Nullable
    public final T getListener() {
        return listener;
    }

    public final String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    public abstract String getAdTypeName();

    public abstract boolean isReady();

    public abstract void refresh();

    public abstract String getSdk();

    public abstract int getExpiry();

    public abstract Double getTimeout();

    public final void sendLoad() {
        DeviceEventPayload flowState = DeviceEventPayload.Companion.create();
        showIndicator(flowState);
        flowState.report();
    }

    @NonNull
    public final C getAdInfo() {
        return adInfo;
    }

    public String getSdkVersion() {
        return adInfo.getSdkVersion();
    }

    public final void setListener(@Nonnull T listener) {
        this.listener = listener;
    }

    /** The outcome of the last show that ended before the ad was shown (null while none). */
    public AdIdentity pending;

    public final void setPending(AdIdentity pending) {
        this.pending = pending;
    }

    public final void clearPending() {
        this.pending = null;
    }

    /** The title the ad is shown under; none unless the show names one. */
    public String getTitle() {
        return null;
    }

    public String describe() {
        return StringDecoder.decode("") + adInfo.getAppId() +
                StringDecoder.decode("") + adInfo.getAdUnitId() +
                StringDecoder.decode("") + getSdkVersion() +
                StringDecoder.decode("") + adInfo.getAdType() + "]";
    }

    public final void handleError(@Nonnull AdIdentity error) {
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
        DeviceEventPayload flowState = DeviceEventPayload.Companion.create(
                String.valueOf(error.getSlot().getLabel()),
                String.valueOf(error.getError()));
        showIndicator(flowState);
        flowState.report();
    }

    public final void reportLoad() {
        String appId = adInfo.getAppId();
        String sdkVersion = getSdkVersion();
        String unitId = adInfo.getAdUnitId();
        if (unitId == null) {
            unitId = adInfo.getAdType();
        }
        long tsMillis = TimeUtils.INSTANCE.getTimestamp(adInfo.getTimestamp());
        Double timeout = getTimeout();
        String adTypeName = getAdTypeName();
        String sdk = getSdk();
        String expiry = String.valueOf(getExpiry());
        String sdkName = AdSdkInfo.getName();
        String sdkInfoVersion = AdSdkInfo.getVersion();
        ClickReport report = new ClickReport(
                appId, sdk, unitId, expiry, null, Long.valueOf(tsMillis), null, adTypeName, null,
                sdkName, sdkInfoVersion, null, null, sdkVersion, null, null, timeout, null,
                186704, null
        );
        report.report();
    }

    public final void showIndicator(DeviceEventPayload flowState) {
        flowState.setAppId(adInfo.getAppId());
        flowState.setSdkVersion(getSdkVersion());

        String unitId = adInfo.getAdUnitId();
        if (unitId == null) {
            unitId = adInfo.getAdType();
        }
        flowState.setAdType(unitId);

        long tsMs = TimeUtils.INSTANCE.getTimestamp(adInfo.getTimestamp());
        flowState.setTimestamp(tsMs);
        Double timeoutSeconds = getTimeout();

        flowState.setTimeout(timeoutSeconds);
        flowState.setExpiry(timeoutSeconds);

        flowState.setLabel(getAdTypeName());
        flowState.setListener(getSdk());

        flowState.setVersion(String.valueOf(getExpiry()));
        flowState.setName(AdSdkInfo.getName());
        flowState.setVersionName(AdSdkInfo.getVersion());
    }

    public final void reportImpression() {
        String appId = adInfo.getAppId();
        String sdkVersion = getSdkVersion();
        String unitId = adInfo.getAdUnitId();
        if (unitId == null) {
            unitId = adInfo.getAdType();
        }
        long tsMs = TimeUtils.INSTANCE.getTimestamp(adInfo.getTimestamp());
        Double timeoutSeconds = getTimeout();
        Double timeoutSecondsDup = getTimeout();
        String adTypeName = getAdTypeName();
        String sdk = getSdk();
        String expiry = String.valueOf(getExpiry());
        String sdkName = AdSdkInfo.getName();
        String sdkInfoVersion = AdSdkInfo.getVersion();
        AdEventListenerReport report = new AdEventListenerReport(
                appId, unitId, Long.valueOf(tsMs), adTypeName, sdk, null, null, expiry, null, null,
                sdkName, sdkInfoVersion,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                timeoutSeconds, null, null, null, sdkVersion, null, null, timeoutSecondsDup, null, null,
                -3232, 1757, null
        );
        report.report();
    }

    /** What the flow's log lines start with. */
    public String getTag() {
        return describe();
    }
}
