package app.analytics.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.common.base.Strings;

import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdEventParams extends ReportBase {
    private final static int CODE = 67240565;

    @Nullable
    public String text1;
    @Nullable
    public String text2;
    @Nullable
    public Integer number1;
    @Nullable
    public String text3;
    @Nullable
    public String text4;
    @Nullable
    public String text5;
    @Nullable
    public String text6;
    @Nullable
    public Integer number2;
    @Nullable
    public String text7;
    @Nullable
    public String text8;

    @Nullable
    public String category;
    @Nullable
    public String event;
    @Nullable
    public String key;

    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (!Strings.isNullOrEmpty(category)) {
            bundle.putString(StringDecoder.decode(""), category);
        }
        if (!Strings.isNullOrEmpty(event)) {
            bundle.putString(StringDecoder.decode(""), event);
        }
        if (!Strings.isNullOrEmpty(key)) {
            bundle.putString(StringDecoder.decode(""), key);
        }
        String[][] named = {{StringDecoder.decode(""), action}, {StringDecoder.decode(""), detail},
                {StringDecoder.decode(""), sessionId}, {StringDecoder.decode(""), adPositionId},
                {StringDecoder.decode(""), adPlacementId}, {StringDecoder.decode(""), cached}};
        for (String[] pair : named) {
            if (!Strings.isNullOrEmpty(pair[1])) {
                bundle.putString(pair[0], pair[1]);
            }
        }
        if (null != state) {
            bundle.putInt(StringDecoder.decode(""), state);
        }
        if (null != duration) {
            bundle.putInt(StringDecoder.decode(""), duration);
        }
        if (!Strings.isNullOrEmpty(text4)) {
            bundle.putString(StringDecoder.decode(""), text4);
        }
        if (!Strings.isNullOrEmpty(text8)) {
            bundle.putString(StringDecoder.decode(""), text8);
        }
        if (!Strings.isNullOrEmpty(text7)) {
            bundle.putString(StringDecoder.decode(""), text7);
        }
        if (!Strings.isNullOrEmpty(text1)) {
            bundle.putString(StringDecoder.decode(""), text1);
        }
        if (!Strings.isNullOrEmpty(text5)) {
            bundle.putString(StringDecoder.decode(""), text5);
        }
        if (!Strings.isNullOrEmpty(text6)) {
            bundle.putString(StringDecoder.decode(""), text6);
        }
        if (!Strings.isNullOrEmpty(text2)) {
            bundle.putString(StringDecoder.decode(""), text2);
        }
        if (!Strings.isNullOrEmpty(text3)) {
            bundle.putString(StringDecoder.decode(""), text3);
        }
        if (null != number1) {
            bundle.putInt(StringDecoder.decode(""), number1);
        }
        if (null != number2) {
            bundle.putInt(StringDecoder.decode(""), number2);
        }
        return bundle;
    }

    public AdEventParams setNumber1(@Nullable Integer number1) {
        this.number1 = number1;
        return this;
    }

    public AdEventParams setText7(@Nullable String text7) {
        this.text7 = text7;
        return this;
    }

    public AdEventParams setText4(@Nullable String text4) {
        this.text4 = text4;
        return this;
    }

    public AdEventParams setText8(@Nullable String text8) {
        this.text8 = text8;
        return this;
    }

    public AdEventParams setText6(@Nullable String text6) {
        this.text6 = text6;
        return this;
    }

    public AdEventParams setText2(@Nullable String text2) {
        this.text2 = text2;
        return this;
    }

    public AdEventParams setNumber2(@Nullable Integer number2) {
        this.number2 = number2;
        return this;
    }

    public AdEventParams setText3(@Nullable String text3) {
        this.text3 = text3;
        return this;
    }

    public AdEventParams setText1(@Nullable String text1) {
        this.text1 = text1;
        return this;
    }

    public AdEventParams setText5(@Nullable String text5) {
        this.text5 = text5;
        return this;
    }

    public AdEventParams setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public AdEventParams setEvent(@Nullable String event) {
        this.event = event;
        return this;
    }

    public AdEventParams setKey(@Nullable String key) {
        this.key = key;
        return this;
    }

    // the values of an ad's dialog-page event (the Baidu dialog activity)
    @Nullable
    public String action;
    @Nullable
    public String detail;
    @Nullable
    public Integer state;
    @Nullable
    public String sessionId;
    @Nullable
    public String adPositionId;
    @Nullable
    public String adPlacementId;
    @Nullable
    public Integer duration;

    public AdEventParams setAction(@Nullable String action) {
        this.action = action;
        return this;
    }

    public AdEventParams setDetail(@Nullable String detail) {
        this.detail = detail;
        return this;
    }

    public AdEventParams setState(@Nullable Integer state) {
        this.state = state;
        return this;
    }

    public AdEventParams setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public AdEventParams setAdPositionId(@Nullable String adPositionId) {
        this.adPositionId = adPositionId;
        return this;
    }

    public AdEventParams setAdPlacementId(@Nullable String adPlacementId) {
        this.adPlacementId = adPlacementId;
        return this;
    }

    // whether the ad strategy store found nothing cached for a placement (its debug event)
    @Nullable
    public String cached;

    public AdEventParams setCached(@Nullable String cached) {
        this.cached = cached;
        return this;
    }

    public AdEventParams setDuration(@Nullable Integer duration) {
        this.duration = duration;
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
