package com.brilaria.norvavio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "extra" object of a goods item as the goods API sends it: thirteen strings, of which the callers
 * read the pay mode and the id of the goods bound to it.
 */
public final class GoodsExtra implements Parcelable {
    public static final Creator<GoodsExtra> CREATOR = new Creator<GoodsExtra>() {
        @Override
        public GoodsExtra createFromParcel(Parcel parcel) {
            return new GoodsExtra(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public GoodsExtra[] newArray(int size) {
            return new GoodsExtra[size];
        }
    };

    public final String[] values;

    public GoodsExtra(String payMode, String bindGoodsId, String v3, String v4, String v5, String v6, String v7,
                      String v8, String v9, String v10, String v11, String v12, String v13) {
        values = new String[]{payMode, bindGoodsId, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13};
    }

    public String getPayMode() {
        return values[0];
    }

    public String getBindGoodsId() {
        return values[1];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (String value : values) {
            dest.writeString(value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GoodsExtra && java.util.Arrays.equals(values, ((GoodsExtra) obj).values);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "GoodsExtra" + java.util.Arrays.toString(values);
    }
}
