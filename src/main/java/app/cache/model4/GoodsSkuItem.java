package app.cache.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilaria.norvavio.bean.GoodsExtra;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class GoodsSkuItem implements Parcelable {
    public static final Creator<GoodsSkuItem> CREATOR = new Companion();
    public final String id;
    public final String skuCode;
    public final String name;
    public final int quantity;
    public final int stock;
    public final int type;
    public final String label;
    public final String color;
    public final String size;
    public final int weight;
    public final int status;
    public final List<String> images;
    public final List<String> tags;
    public final GoodsExtra extra;

    public GoodsSkuItem(String id, String skuCode, String name, int quantity, int stock, int type, String label, String color, String size, int weight, int status, List<String> images, List<String> tags, GoodsExtra goodsExtra) {
        Intrinsics.checkNotNull(id, StringDecoder.decode(""));
        Intrinsics.checkNotNull(skuCode, StringDecoder.decode(""));
        Intrinsics.checkNotNull(name, StringDecoder.decode(""));
        Intrinsics.checkNotNull(label, StringDecoder.decode(""));
        Intrinsics.checkNotNull(color, StringDecoder.decode(""));
        Intrinsics.checkNotNull(size, StringDecoder.decode(""));
        Intrinsics.checkNotNull(images, StringDecoder.decode(""));
        Intrinsics.checkNotNull(tags, StringDecoder.decode(""));
        this.id = id;
        this.skuCode = skuCode;
        this.name = name;
        this.quantity = quantity;
        this.stock = stock;
        this.type = type;
        this.label = label;
        this.color = color;
        this.size = size;
        this.weight = weight;
        this.status = status;
        this.images = images;
        this.tags = tags;
        this.extra = goodsExtra;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    // The pay steps' report names what was bought by its name.
    public final String getSkuName() {
        return name;
    }

    public final String getSkuCode() {
        return this.skuCode;
    }

    public final GoodsExtra getExtra() {
        return this.extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsSkuItem)) {
            return false;
        }
        GoodsSkuItem cartItem = (GoodsSkuItem) obj;
        if (!Intrinsics.areEqual(this.id, cartItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuCode, cartItem.skuCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cartItem.name)) {
            return false;
        }
        if (this.quantity != cartItem.quantity) {
            return false;
        }
        if (this.stock != cartItem.stock) {
            return false;
        }
        if (this.type != cartItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, cartItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, cartItem.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, cartItem.size)) {
            return false;
        }
        if (this.weight != cartItem.weight) {
            return false;
        }
        if (this.status != cartItem.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, cartItem.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, cartItem.tags)) {
            return false;
        }
        return Intrinsics.areEqual(this.extra, cartItem.extra);
    }

    @Override
    public int hashCode() {
        int iHashCode = ((((((((((((((((((((((((this.id.hashCode() * 31) + this.skuCode.hashCode()) * 31) + this.name.hashCode()) * 31) + this.quantity) * 31) + this.stock) * 31) + this.type) * 31) + this.label.hashCode()) * 31) + this.color.hashCode()) * 31) + this.size.hashCode()) * 31) + this.weight) * 31) + this.status) * 31) + this.images.hashCode()) * 31) + this.tags.hashCode()) * 31;
        GoodsExtra goodsExtra = this.extra;
        return iHashCode + (goodsExtra == null ? 0 : goodsExtra.hashCode());
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.id + StringDecoder.decode("") + this.skuCode + StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.quantity + StringDecoder.decode("") + this.stock + StringDecoder.decode("") + this.type + StringDecoder.decode("") + this.label + StringDecoder.decode("") + this.color + StringDecoder.decode("") + this.size + StringDecoder.decode("") + this.weight + StringDecoder.decode("") + this.status + StringDecoder.decode("") + this.images + StringDecoder.decode("") + this.tags + StringDecoder.decode("") + this.extra + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNull(dest, StringDecoder.decode(""));
        dest.writeString(this.id);
        dest.writeString(this.skuCode);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeInt(this.stock);
        dest.writeInt(this.type);
        dest.writeString(this.label);
        dest.writeString(this.color);
        dest.writeString(this.size);
        dest.writeInt(this.weight);
        dest.writeInt(this.status);
        dest.writeStringList(this.images);
        dest.writeStringList(this.tags);
        GoodsExtra goodsExtra = this.extra;
        if (goodsExtra == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            goodsExtra.writeToParcel(dest, flags);
        }
    }

    public static final class Companion implements Parcelable.Creator<GoodsSkuItem> {
        @Override // android.os.Parcelable.Creator
        public final GoodsSkuItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, StringDecoder.decode(""));
            return new GoodsSkuItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : GoodsExtra.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final GoodsSkuItem[] newArray(int i) {
            return new GoodsSkuItem[i];
        }
    }
}
