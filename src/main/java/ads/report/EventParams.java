package ads.report;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads.report.tracking.events.PayloadBase;
import app.base.common.StringDecoder;

/**
 * The load report of an ad loader (written: the tree names it, holds none; only the members the
 * loader calls): a load that ended with its state and error, or a filled one with its status and
 * score, with the request's ad values and the device's ids.
 */
public final class EventParams extends PayloadBase {

    public static final Factory factory = new Factory();

    // The controller's state report (DeviceEventPayload) holds the values the two share.
    public final DeviceEventPayload payload;
    public String adUnitId;
    public String device;
    public String oaid;
    public String status;
    public Double score;

    public EventParams(String state, String error) {
        this.payload = new DeviceEventPayload(state, error);
    }

    public final void setAdId(String adId) {
        payload.setAppId(adId);
    }

    public final void build(String sdkVersion) {
        payload.setSdkVersion(sdkVersion);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setSource(long source) {
        payload.setTimestamp(source);
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public final void setName(String name) {
        payload.setName(name);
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
        return payload.eventType();
    }

    @NonNull
    @Override
    public String eventName() {
        return payload.eventName();
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle b = payload.toBundle();
        DeviceEventPayload.putString(b, StringDecoder.decode(""), adUnitId);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), device);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), oaid);
        DeviceEventPayload.putString(b, StringDecoder.decode(""), status);
        if (score != null) {
            b.putDouble(StringDecoder.decode(""), score);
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
