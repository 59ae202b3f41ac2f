package com.brilaria.norvavio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The extra strings of a goods item, in the order the goods parser reads them; the first two are
 * the pay mode and the id of the bound goods, the rest are carried as they come.
 */
public final class GoodsExtra implements Parcelable {
    public static final Creator<GoodsExtra> CREATOR = new Creator<GoodsExtra>() {
        @Override
        public GoodsExtra createFromParcel(Parcel in) {
            return new GoodsExtra(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoodsExtra[] newArray(int size) {
            return new GoodsExtra[size];
        }
    };

    public final String payMode;
    public final String bindGoodsId;
    public final String extra3;
    public final String extra4;
    public final String extra5;
    public final String extra6;
    public final String extra7;
    public final String extra8;
    public final String extra9;
    public final String extra10;
    public final String extra11;
    public final String extra12;
    public final String extra13;

    public GoodsExtra(String payMode, String bindGoodsId, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8, String extra9, String extra10, String extra11, String extra12, String extra13) {
        this.payMode = payMode;
        this.bindGoodsId = bindGoodsId;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
        this.extra8 = extra8;
        this.extra9 = extra9;
        this.extra10 = extra10;
        this.extra11 = extra11;
        this.extra12 = extra12;
        this.extra13 = extra13;
    }

    public final String getPayMode() {
        return payMode;
    }

    public final String getBindGoodsId() {
        return bindGoodsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payMode);
        dest.writeString(bindGoodsId);
        dest.writeString(extra3);
        dest.writeString(extra4);
        dest.writeString(extra5);
        dest.writeString(extra6);
        dest.writeString(extra7);
        dest.writeString(extra8);
        dest.writeString(extra9);
        dest.writeString(extra10);
        dest.writeString(extra11);
        dest.writeString(extra12);
        dest.writeString(extra13);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GoodsExtra)) return false;
        GoodsExtra o = (GoodsExtra) obj;
        return Objects.equals(payMode, o.payMode)
                && Objects.equals(bindGoodsId, o.bindGoodsId)
                && Objects.equals(extra3, o.extra3)
                && Objects.equals(extra4, o.extra4)
                && Objects.equals(extra5, o.extra5)
                && Objects.equals(extra6, o.extra6)
                && Objects.equals(extra7, o.extra7)
                && Objects.equals(extra8, o.extra8)
                && Objects.equals(extra9, o.extra9)
                && Objects.equals(extra10, o.extra10)
                && Objects.equals(extra11, o.extra11)
                && Objects.equals(extra12, o.extra12)
                && Objects.equals(extra13, o.extra13);
    }

    @Override
    public int hashCode() {
        return Objects.hash(payMode, bindGoodsId, extra3, extra4, extra5, extra6, extra7, extra8, extra9, extra10, extra11, extra12, extra13);
    }
}
