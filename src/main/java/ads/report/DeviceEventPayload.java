package ads.report;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;

import app.ads.report.tracking.events.PayloadBase;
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
        return "ad_state";
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle b = new Bundle();
        putString(b, "state", state);
        putString(b, "error", error);
        putString(b, "app_id", appId);
        putString(b, "sdk_version", sdkVersion);
        putString(b, "ad_type", adType);
        b.putLong("timestamp", timestamp);
        if (timeout != null) {
            b.putDouble("timeout", timeout);
        }
        if (expiry != null) {
            b.putDouble("expiry", expiry);
        }
        putString(b, "label", label);
        putString(b, "listener", listener);
        putString(b, "version", version);
        putString(b, "name", name);
        putString(b, "version_name", versionName);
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
