package ads.core.tracking.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.ads.report.tracking.events.PayloadBase;
import app.ads.report.tracking.events.Reportable;
import app.base.common.StringDecoder;

/**
 * The report of the ad status that AdConfig resolves: the app id, the SDK version, the status, its
 * timeout setting, the expiry flag and the provider's label and name.
 */
public class AdReport extends PayloadBase {

    @Nullable
    public String appId;

    @Nullable
    public String sdkVersion;

    @Nullable
    public String status;

    @Nullable
    public Integer timeout;

    @Nullable
    public String expiry;

    @Nullable
    public String label;

    @Nullable
    public String name;

    public AdReport setAppId(@Nullable String value) {
        appId = value;
        return this;
    }

    public AdReport setSdkVersion(@Nullable String value) {
        sdkVersion = value;
        return this;
    }

    public AdReport setStatus(@Nullable String value) {
        status = value;
        return this;
    }

    public AdReport setTimeout(@Nullable Integer value) {
        timeout = value;
        return this;
    }

    public AdReport setExpiry(@Nullable String value) {
        expiry = value;
        return this;
    }

    public AdReport setLabel(@Nullable String value) {
        label = value;
        return this;
    }

    public AdReport setName(@Nullable String value) {
        name = value;
        return this;
    }

    public Reportable build() {
        return toReport();
    }

    @Override
    public @NonNull Bundle toBundle() {
        Bundle ret = new Bundle();
        if (!Strings.isNullOrEmpty(appId)) {
            ret.putString(StringDecoder.decode(""), appId);
        }
        if (!Strings.isNullOrEmpty(sdkVersion)) {
            ret.putString(StringDecoder.decode(""), sdkVersion);
        }
        if (!Strings.isNullOrEmpty(status)) {
            ret.putString(StringDecoder.decode(""), status);
        }
        if (null != timeout) {
            ret.putInt(StringDecoder.decode(""), timeout);
        }
        if (!Strings.isNullOrEmpty(expiry)) {
            ret.putString(StringDecoder.decode(""), expiry);
        }
        if (!Strings.isNullOrEmpty(label)) {
            ret.putString(StringDecoder.decode(""), label);
        }
        if (!Strings.isNullOrEmpty(name)) {
            ret.putString(StringDecoder.decode(""), name);
        }
        return ret;
    }

    @Override
    public int eventType() {
        return 67_240_565;
    }

    @Override
    public @NonNull String eventName() {
        return StringDecoder.decode("");
    }
}
