package app.ads.report.tracking.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.base.common.StringDecoder;

public class PurchaseReport extends PayloadBase {

    @Nullable
    public String text14;

    @Nullable
    public String text11;

    @Nullable
    public String text08;

    @Nullable
    public String text06;

    @Nullable
    public String text03;

    @Nullable
    public String text09;

    @Nullable
    public String text01;

    @Nullable
    public String text12;

    @Nullable
    public String text02;

    @Nullable
    public String text13;

    @Nullable
    public String text04;

    @Nullable
    public String text10;

    @Nullable
    public String text07;

    @Nullable
    public String text05;

    @Nullable
    public Integer number01;

    @Nullable
    public Integer number04;

    @Nullable
    public Integer number05;

    @Nullable
    public Integer number02;

    @Nullable
    public Integer number03;

    @Override
    public @NonNull Bundle toBundle() {
        Bundle bundle = new Bundle();

        if (!Strings.isNullOrEmpty(text05)) {
            bundle.putString(StringDecoder.decode(""), text05);
        }
        if (!Strings.isNullOrEmpty(text11)) {
            bundle.putString(StringDecoder.decode(""), text11);
        }
        if (!Strings.isNullOrEmpty(text09)) {
            bundle.putString(StringDecoder.decode(""), text09);
        }
        if (!Strings.isNullOrEmpty(text01)) {
            bundle.putString(StringDecoder.decode(""), text01);
        }
        if (null != number02) {
            bundle.putInt(StringDecoder.decode(""), number02);
        }
        if (null != number03) {
            bundle.putInt(StringDecoder.decode(""), number03);
        }
        if (!Strings.isNullOrEmpty(text02)) {
            bundle.putString(StringDecoder.decode(""), text02);
        }
        if (null != number01) {
            bundle.putInt(StringDecoder.decode(""), number01);
        }
        if (!Strings.isNullOrEmpty(text12)) {
            bundle.putString(StringDecoder.decode(""), text12);
        }
        if (!Strings.isNullOrEmpty(text07)) {
            bundle.putString(StringDecoder.decode(""), text07);
        }
        if (!Strings.isNullOrEmpty(text14)) {
            bundle.putString(StringDecoder.decode(""), text14);
        }
        if (!Strings.isNullOrEmpty(text13)) {
            bundle.putString(StringDecoder.decode(""), text13);
        }
        if (!Strings.isNullOrEmpty(text06)) {
            bundle.putString(StringDecoder.decode(""), text06);
        }
        if (!Strings.isNullOrEmpty(text04)) {
            bundle.putString(StringDecoder.decode(""), text04);
        }
        if (null != number04) {
            bundle.putInt(StringDecoder.decode(""), number04);
        }
        if (null != number05) {
            bundle.putInt(StringDecoder.decode(""), number05);
        }
        if (!Strings.isNullOrEmpty(text08)) {
            bundle.putString(StringDecoder.decode(""), text08);
        }
        if (!Strings.isNullOrEmpty(text03)) {
            bundle.putString(StringDecoder.decode(""), text03);
        }
        if (!Strings.isNullOrEmpty(text10)) {
            bundle.putString(StringDecoder.decode(""), text10);
        }
        return bundle;
    }

    @NonNull
    public PurchaseReport setText07(@Nullable String value) {
        text07 = value;
        return this;
    }

    @NonNull
    public PurchaseReport setText13(@Nullable String value) {
        text13 = value;
        return this;
    }

    @NonNull
    public PurchaseReport setText14(@Nullable String value) {
        text14 = value;
        return this;
    }

    @NonNull
    public PurchaseReport setText11(@Nullable String value) {
        text11 = value;
        return this;
    }

    @NonNull
    public PurchaseReport setText02(@Nullable String value) {
        text02 = value;
        return this;
    }

    @NonNull
    public PurchaseReport setText04(@Nullable String value) {
        text04 = value;
        return this;
    }

    @NonNull
    public PurchaseReport setText03(@Nullable String value) {
        text03 = value;
        return this;
    }

    @NonNull
    public PurchaseReport setText08(@Nullable String value) {
        text08 = value;
        return this;
    }

    @Override
    public int eventType() {
        return 67_244_405;
    }

    @Override
    public @NonNull String eventName() {
        return StringDecoder.decode("");
    }

}
