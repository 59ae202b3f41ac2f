package ads.report;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads.report.tracking.events.PayloadBase;

/**
 * The load report of an ad loader (written: the tree names it, holds none; only the members the
 * loader calls): a load that ended with its state and error, or a filled one with its status and
 * score, with the request's ad values and the device's ids.
 */
public final class EventParams extends PayloadBase {

    public static final Factory factory = new Factory();

    public String state;
    public String error;
    public String adId;
    public String sdkVersion;
    public String adUnitId;
    public long source;
    public String device;
    public String oaid;
    public String name;
    public String status;
    public Double score;

    public EventParams(String state, String error) {
        this.state = state;
        this.error = error;
    }

    public final void setAdId(String adId) {
        this.adId = adId;
    }

    public final void build(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setSource(long source) {
        this.source = source;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setScore(Double score) {
        this.score = score;
    }

    public final void send() {
        toReport().report();
    }

    @Override
    public int eventType() {
        return 67_240_565;
    }

    @NonNull
    @Override
    public String eventName() {
        return "ad_load";
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle b = new Bundle();
        DeviceEventPayload.putString(b, "state", state);
        DeviceEventPayload.putString(b, "error", error);
        DeviceEventPayload.putString(b, "app_id", adId);
        DeviceEventPayload.putString(b, "sdk_version", sdkVersion);
        DeviceEventPayload.putString(b, "ad_unit_id", adUnitId);
        b.putLong("timestamp", source);
        DeviceEventPayload.putString(b, "device", device);
        DeviceEventPayload.putString(b, "oaid", oaid);
        DeviceEventPayload.putString(b, "name", name);
        DeviceEventPayload.putString(b, "status", status);
        if (score != null) {
            b.putDouble("score", score);
        }
        return b;
    }

    public static final class Factory {
        /** A failed load: the state label and the error. */
        public final EventParams create(String state, String error) {
            return new EventParams(state, error);
        }

        /** A filled load. */
        public final EventParams build() {
            return new EventParams(null, null);
        }
    }
}
