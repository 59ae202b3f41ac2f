package app.analytics.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.base.common.StringDecoder;

public class ReportPayloadParams extends ReportBase {
    private static final int CODE = 67244405;

    @Nullable
    public String text1;
    @Nullable
    public String text2;
    @Nullable
    public String text3;
    @Nullable
    public String text4;
    @Nullable
    public Integer number1;
    @Nullable
    public String text5;
    @Nullable
    public String text6;
    @Nullable
    public Integer number2;
    @Nullable
    public Integer number3;
    @Nullable
    public String text7;
    @Nullable
    public String text8;
    @Nullable
    public Integer number4;
    @Nullable
    public String text9;
    @Nullable
    public String text10;
    @Nullable
    public String text11;
    @Nullable
    public String text12;
    @Nullable
    public String text13;
    @Nullable
    public Integer number5;
    @Nullable
    public String text14;

    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String[][] named = {{StringDecoder.decode(""), name}, {StringDecoder.decode(""), tag},
                {StringDecoder.decode(""), category}, {StringDecoder.decode(""), platform},
                {StringDecoder.decode(""), slotId}, {StringDecoder.decode(""), sourceName},
                {StringDecoder.decode(""), bidding}};
        for (String[] pair : named) {
            if (!Strings.isNullOrEmpty(pair[1])) {
                bundle.putString(pair[0], pair[1]);
            }
        }
        String[][] general = {{"schema", schema}, {"version", version}, {"action", action},
                {"label", label}, {"value", value}};
        for (String[] pair : general) {
            if (!Strings.isNullOrEmpty(pair[1])) {
                bundle.putString(pair[0], pair[1]);
            }
        }
        if (!Strings.isNullOrEmpty(text5)) {
            bundle.putString(StringDecoder.decode(""), text5);
        }
        if (!Strings.isNullOrEmpty(text11)) {
            bundle.putString(StringDecoder.decode(""), text11);
        }
        if (!Strings.isNullOrEmpty(text9)) {
            bundle.putString(StringDecoder.decode(""), text9);
        }
        if (!Strings.isNullOrEmpty(text1)) {
            bundle.putString(StringDecoder.decode(""), text1);
        }
        if (null != number2) {
            bundle.putInt(StringDecoder.decode(""), number2);
        }
        if (null != number3) {
            bundle.putInt(StringDecoder.decode(""), number3);
        }
        if (!Strings.isNullOrEmpty(text2)) {
            bundle.putString(StringDecoder.decode(""), text2);
        }
        if (null != number1) {
            bundle.putInt(StringDecoder.decode(""), number1);
        }
        if (!Strings.isNullOrEmpty(text3)) {
            bundle.putString(StringDecoder.decode(""), text3);
        }
        if (!Strings.isNullOrEmpty(text7)) {
            bundle.putString(StringDecoder.decode(""), text7);
        }
        if (!Strings.isNullOrEmpty(text14)) {
            bundle.putString(StringDecoder.decode(""), text14);
        }
        if (!Strings.isNullOrEmpty(text12)) {
            bundle.putString(StringDecoder.decode(""), text12);
        }
        if (!Strings.isNullOrEmpty(text6)) {
            bundle.putString(StringDecoder.decode(""), text6);
        }
        if (!Strings.isNullOrEmpty(text13)) {
            bundle.putString(StringDecoder.decode(""), text13);
        }
        if (null != number4) {
            bundle.putInt(StringDecoder.decode(""), number4);
        }
        if (null != number5) {
            bundle.putInt(StringDecoder.decode(""), number5);
        }
        if (!Strings.isNullOrEmpty(text8)) {
            bundle.putString(StringDecoder.decode(""), text8);
        }
        if (!Strings.isNullOrEmpty(text4)) {
            bundle.putString(StringDecoder.decode(""), text4);
        }
        if (!Strings.isNullOrEmpty(text10)) {
            bundle.putString(StringDecoder.decode(""), text10);
        }
        return bundle;
    }

    @NonNull
    public ReportPayloadParams setText2(@Nullable String text2) {
        this.text2 = text2;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText9(@Nullable String text9) {
        this.text9 = text9;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText1(@Nullable String text1) {
        this.text1 = text1;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText6(@Nullable String text6) {
        this.text6 = text6;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText5(@Nullable String text5) {
        this.text5 = text5;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText11(@Nullable String text11) {
        this.text11 = text11;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText7(@Nullable String text7) {
        this.text7 = text7;
        return this;
    }

    @NonNull
    public ReportPayloadParams setNumber4(@Nullable Integer number4) {
        this.number4 = number4;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText12(@Nullable String text12) {
        this.text12 = text12;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText13(@Nullable String text13) {
        this.text13 = text13;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText4(@Nullable String text4) {
        this.text4 = text4;
        return this;
    }

    @NonNull
    public ReportPayloadParams setText14(@Nullable String text14) {
        this.text14 = text14;
        return this;
    }

    // the named values of an ad's eCPM report
    @Nullable
    public String name;
    @Nullable
    public String tag;
    @Nullable
    public String category;
    @Nullable
    public String platform;
    @Nullable
    public String slotId;
    @Nullable
    public String sourceName;
    @Nullable
    public String bidding;

    // the values of a general ads event (app.ads.extras.Analytics)
    @Nullable
    public String schema;
    @Nullable
    public String version;
    @Nullable
    public String action;
    @Nullable
    public String label;
    @Nullable
    public String value;

    public ReportPayloadParams setSchema(@Nullable String schema) {
        this.schema = schema;
        return this;
    }

    public ReportPayloadParams setVersion(@Nullable String version) {
        this.version = version;
        return this;
    }

    public ReportPayloadParams setAction(@Nullable String action) {
        this.action = action;
        return this;
    }

    public ReportPayloadParams setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public ReportPayloadParams setValue(@Nullable String value) {
        this.value = value;
        return this;
    }

    public ReportPayloadParams setEventName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public ReportPayloadParams setEventTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    public ReportPayloadParams setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public ReportPayloadParams setPlatform(@Nullable String platform) {
        this.platform = platform;
        return this;
    }

    public ReportPayloadParams setSlotId(@Nullable String slotId) {
        this.slotId = slotId;
        return this;
    }

    public ReportPayloadParams setSourceName(@Nullable String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public ReportPayloadParams setIsBidding(@Nullable String bidding) {
        this.bidding = bidding;
        return this;
    }

    public Reportable build() {
        return toReportable();
    }

    @Override
    public int getEventCode() {
        return CODE;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringDecoder.decode("");
    }
}
