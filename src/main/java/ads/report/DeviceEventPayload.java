package ads.report;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;

import app.ads.report.tracking.events.PayloadBase;
import app.base.common.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state report of an ad controller: a load, or a failure with its state and error, with the
 * controller's ad values.
 */
public final class DeviceEventPayload extends PayloadBase {

    public static final Companion Companion = new Companion(null);

    public String state;
    public String error;
    public String appId;
    public String sdkVersion;
    public String adType;
    public long timestamp;
    public Double timeout;
    public Double expiry;
    public String label;
    public String listener;
    public String version;
    public String name;
    public String versionName;

    public DeviceEventPayload(String state, String error) {
        this.state = state;
        this.error = error;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final void setAdType(String adType) {
        this.adType = adType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTimeout(Double timeout) {
        this.timeout = timeout;
    }

    public final void setExpiry(Double expiry) {
        this.expiry = expiry;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setListener(String listener) {
        this.listener = listener;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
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
        putString(b, StringDecoder.decode(""), state);
        putString(b, StringDecoder.decode(""), error);
        putString(b, StringDecoder.decode(""), appId);
        putString(b, StringDecoder.decode(""), sdkVersion);
        putString(b, StringDecoder.decode(""), adType);
        b.putLong(StringDecoder.decode(""), timestamp);
        if (timeout != null) {
            b.putDouble(StringDecoder.decode(""), timeout);
        }
        if (expiry != null) {
            b.putDouble(StringDecoder.decode(""), expiry);
        }
        putString(b, StringDecoder.decode(""), label);
        putString(b, StringDecoder.decode(""), listener);
        putString(b, StringDecoder.decode(""), version);
        putString(b, StringDecoder.decode(""), name);
        putString(b, StringDecoder.decode(""), versionName);
        return b;
    }

    public static void putString(Bundle b, String key, String value) {
        if (!Strings.isNullOrEmpty(value)) {
            b.putString(key, value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /** A load report. */
        public final DeviceEventPayload create() {
            return new DeviceEventPayload(null, null);
        }

        /** A failure report: the state label and the error. */
        public final DeviceEventPayload create(String state, String error) {
            return new DeviceEventPayload(state, error);
        }
    }
}
