package app.ads.extras;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.ads.sdk.core.ads.AdsUtil;
import app.ads.sdk.core.ads.EventTracker;
import ad.listener.CompositeAd;
import app.ads.sdk.core.mediation.MediationInfo;
import app.ads.sdk.rank.RankHolder;
import app.ads.sdk.rank.RankSource;
import app.base.common.StringDecoder;

public class DisplayUtils extends ResultKt {

    public DisplayUtils() {
        super(84030069);
    }

    @NonNull
    public DisplayUtils putRank(@NonNull RankSource source) {
        Bundle extras = this.extras;
        String value = (String) source.value().orNull();
        extras.putString(StringDecoder.decode(""), value);

        return this;
    }

    public DisplayUtils putAdInfo(String value, String value2, String value3, long longValue, String value4, boolean value5, CompositeAd compositeAd, @Nullable String value6, @Nullable String value7, @Nullable Integer value8, @Nullable Integer value9, @Nullable MediationInfo mediationInfo, @Nullable Double value10) {
        this.extras.putString(StringDecoder.decode(""), value);
        this.extras.putString(StringDecoder.decode(""), value2);
        this.extras.putString(StringDecoder.decode(""), value3);
        this.extras.putLong(StringDecoder.decode(""), longValue);
        this.extras.putString(StringDecoder.decode(""), value4);

        String adsKey = AdsUtil.getAdsKey();
        if (!TextUtils.isEmpty(adsKey)) {
            extras.putString(StringDecoder.decode(""), adsKey);
        }
        String adsToken = AdsUtil.getAdsToken();
        if (!TextUtils.isEmpty(adsToken)) {
            extras.putString(StringDecoder.decode(""), adsToken);
        }

        if (value4.equals(EventTracker.Kind.VALUE)) {
            Bundle bundle = this.extras;
            String key = StringDecoder.decode("");
            bundle.putString(key, StringDecoder.decode(value5 ? "" : ""));
        }

        if (compositeAd != null && !TextUtils.isEmpty(compositeAd.getPlacementId())) {
            extras.putString(StringDecoder.decode(""), compositeAd.getPlacementId());
        }

        if (!Strings.isNullOrEmpty(value6)) {
            extras.putString(StringDecoder.decode(""), value6);
        }

        if (!Strings.isNullOrEmpty(value7)) {
            extras.putString(StringDecoder.decode(""), value7);
        }

        if (value8 != null) {
            this.extras.putInt(StringDecoder.decode(""), value8);
        }

        if (value9 != null) {
            this.extras.putInt(StringDecoder.decode(""), value9);
        }

        if (value10 != null) {
            this.extras.putDouble(StringDecoder.decode(""), value10);
        }

        if (mediationInfo != null) {
            extras.putInt(StringDecoder.decode(""), mediationInfo.getType());
        }

        this.extras.putInt(StringDecoder.decode(""), RankHolder.getInstance().getRank());

        return this;
    }

    @Override
    public void reset() {

    }
}
