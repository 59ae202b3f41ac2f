package com.brilaria.norvavio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * Extra attributes of a goods item, as the goods list JSON carries them (13 strings): the pay mode,
 * the bound goods id and the item's display texts. Parcelable, carried inside {@link app.cache.model4.GoodsSkuItem}.
 */
@Keep
public final class GoodsExtra implements Parcelable {
    public static final Parcelable.Creator<GoodsExtra> CREATOR = new Parcelable.Creator<GoodsExtra>() {
        @Override
        public GoodsExtra createFromParcel(Parcel parcel) {
            return new GoodsExtra(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public GoodsExtra[] newArray(int size) {
            return new GoodsExtra[size];
        }
    };

    public final String payMode;
    public final String bindGoodsId;
    public final String originPrice;
    public final String price;
    public final String unit;
    public final String period;
    public final String label;
    public final String desc;
    public final String tip;
    public final String buttonText;
    public final String buttonColor;
    public final String iconUrl;
    public final String jumpUrl;

    public GoodsExtra(String payMode, String bindGoodsId, String originPrice, String price, String unit, String period, String label, String desc, String tip, String buttonText, String buttonColor, String iconUrl, String jumpUrl) {
        this.payMode = payMode;
        this.bindGoodsId = bindGoodsId;
        this.originPrice = originPrice;
        this.price = price;
        this.unit = unit;
        this.period = period;
        this.label = label;
        this.desc = desc;
        this.tip = tip;
        this.buttonText = buttonText;
        this.buttonColor = buttonColor;
        this.iconUrl = iconUrl;
        this.jumpUrl = jumpUrl;
    }

    public final String getPayMode() {
        return this.payMode;
    }

    public final String getBindGoodsId() {
        return this.bindGoodsId;
    }

    private String[] values() {
        return new String[]{payMode, bindGoodsId, originPrice, price, unit, period, label, desc, tip, buttonText, buttonColor, iconUrl, jumpUrl};
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GoodsExtra && java.util.Arrays.equals(values(), ((GoodsExtra) other).values()));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (String value : values()) {
            dest.writeString(value);
        }
    }
}
