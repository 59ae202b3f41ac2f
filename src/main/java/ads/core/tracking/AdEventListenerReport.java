package ads.core.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ads.report.DeviceEventPayload;
import app.ads.report.tracking.events.PayloadBase;
import app.base.common.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The impression report of an ad controller. Its constructor takes the event's whole argument
 * list; the values the controller leaves at their defaults are not kept.
 */
public final class AdEventListenerReport extends PayloadBase {

    public String appId;
    public String adUnitId;
    public Long timestampMillis;
    public String adTypeName;
    public String sdk;
    public String expiry;
    public String sdkName;
    public String sdkInfoVersion;
    public Double timeout;
    public String sdkVersion;
    public Double expiryTimeout;

    public AdEventListenerReport(
            String appId,
            String adUnitId,
            Long timestampMillis,
            String adTypeName,
            String sdk,
            String unused6,
            String unused7,
            String expiry,
            String unused9,
            String unused10,
            String sdkName,
            String sdkInfoVersion,
            String unused13,
            String unused14,
            String unused15,
            String unused16,
            String unused17,
            String unused18,
            String unused19,
            String unused20,
            String unused21,
            String unused22,
            String unused23,
            String unused24,
            String unused25,
            String unused26,
            String unused27,
            String unused28,
            String unused29,
            String unused30,
            String unused31,
            String unused32,
            String unused33,
            Double timeout,
            String unused35,
            String unused36,
            String unused37,
            String sdkVersion,
            String unused39,
            String unused40,
            Double expiryTimeout,
            String unused42,
            String unused43,
            int mask1,
            int mask2,
            DefaultConstructorMarker marker) {
        this.appId = appId;
        this.adUnitId = adUnitId;
        this.timestampMillis = timestampMillis;
        this.adTypeName = adTypeName;
        this.sdk = sdk;
        this.expiry = expiry;
        this.sdkName = sdkName;
        this.sdkInfoVersion = sdkInfoVersion;
        this.timeout = timeout;
        this.sdkVersion = sdkVersion;
        this.expiryTimeout = expiryTimeout;
    }

    public final void report() {
        toReport().report();
    }

    @Override
    public int eventType() {
        return 67_240_565;
    }

    @NonNull
    @Override
    public String eventName() {
        return StringDecoder.decode("");
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle b = new Bundle();
        DeviceEventPayload.putString(b, StringDecoder.decode(""), appId);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), adUnitId);
        if (timestampMillis != null) {
            b.putLong(StringDecoder.decode(""), timestampMillis);
        }
        DeviceEventPayload.putString(b, StringDecoder.decode(""), adTypeName);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), sdk);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), expiry);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), sdkName);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), sdkInfoVersion);
        if (timeout != null) {
            b.putDouble(StringDecoder.decode(""), timeout);
        }
        DeviceEventPayload.putString(b, StringDecoder.decode(""), sdkVersion);
        if (expiryTimeout != null) {
            b.putDouble(StringDecoder.decode(""), expiryTimeout);
        }
        return b;
    }
}
