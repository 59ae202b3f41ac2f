package app.ads.report.tracking.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.base.common.StringDecoder;

public class ClickReport extends PayloadBase {

    @Nullable
    public String text04;

    @Nullable
    public String text02;

    @Nullable
    public String text05;

    @Nullable
    public String text01;

    @Nullable
    public Integer number01;

    @Nullable
    public String text06;

    @Nullable
    public String text07;

    @Nullable
    public Integer number02;

    @Nullable
    public String text08;

    @Nullable
    public String text03;

    public ClickReport() {
    }

    /**
     * The load report an ad controller sends: its ten values in the order given (the timestamp in
     * seconds, the timeout in whole seconds); the arguments left at their defaults are not kept.
     */
    public ClickReport(String appId, String sdk, String adUnitId, String expiry, String unused5,
                       Long timestampMillis, String unused7, String adTypeName, String unused9,
                       String sdkName, String sdkInfoVersion, String unused12, String unused13,
                       String sdkVersion, String unused15, String unused16, Double timeout,
                       String unused18, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.text01 = appId;
        this.text02 = sdk;
        this.text03 = adUnitId;
        this.text04 = expiry;
        this.text05 = adTypeName;
        this.text06 = sdkName;
        this.text07 = sdkInfoVersion;
        this.text08 = sdkVersion;
        this.number01 = timestampMillis == null ? null : (int) (timestampMillis / 1000L);
        this.number02 = timeout == null ? null : timeout.intValue();
    }

    public final void report() {
        toReport().report();
    }

    @Override
    public @NonNull Bundle toBundle() {
        Bundle ret = new Bundle();

        if (!Strings.isNullOrEmpty(text07)) {
            ret.putString(StringDecoder.decode(""), text07);
        }
        if (!Strings.isNullOrEmpty(text06)) {
            ret.putString(StringDecoder.decode(""), text06);
        }
        if (!Strings.isNullOrEmpty(text08)) {
            ret.putString(StringDecoder.decode(""), text08);
        }
        if (!Strings.isNullOrEmpty(text01)) {
            ret.putString(StringDecoder.decode(""), text01);
        }
        if (!Strings.isNullOrEmpty(text04)) {
            ret.putString(StringDecoder.decode(""), text04);
        }
        if (!Strings.isNullOrEmpty(text05)) {
            ret.putString(StringDecoder.decode(""), text05);
        }
        if (!Strings.isNullOrEmpty(text02)) {
            ret.putString(StringDecoder.decode(""), text02);
        }
        if (!Strings.isNullOrEmpty(text03)) {
            ret.putString(StringDecoder.decode(""), text03);
        }
        if (null != number01) {
            ret.putInt(StringDecoder.decode(""), number01);
        }
        if (null != number02) {
            ret.putInt(StringDecoder.decode(""), number02);
        }
        return ret;
    }

    public ClickReport setNumber01(@Nullable Integer value) {
        number01 = value;
        return this;
    }

    public ClickReport setText08(@Nullable String value) {
        text08 = value;
        return this;
    }

    public ClickReport setText07(@Nullable String value) {
        text07 = value;
        return this;
    }

    public ClickReport setText05(@Nullable String value) {
        text05 = value;
        return this;
    }

    public ClickReport setText02(@Nullable String value) {
        text02 = value;
        return this;
    }

    public ClickReport setText04(@Nullable String value) {
        text04 = value;
        return this;
    }

    public ClickReport setText01(@Nullable String value) {
        text01 = value;
        return this;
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
