package app.cache.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class GoodsSkuGroup implements Parcelable {
    public final String name;
    public final String title;
    public final int count;
    public final List<GoodsSkuItem> items;
    public static final Creator<GoodsSkuGroup> CREATOR = new GroupCreator();

    public GoodsSkuGroup(String name, String title, int count, List<GoodsSkuItem> items) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        this.name = name;
        this.title = title;
        this.count = count;
        this.items = items;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<GoodsSkuItem> getItems() {
        return this.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsSkuGroup)) {
            return false;
        }
        GoodsSkuGroup it = (GoodsSkuGroup) other;
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, it.title)) {
            return false;
        }
        if (this.count != it.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, it.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (((((this.name.hashCode() * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.count)) * 31) + this.items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.title + StringDecoder.decode("") + this.count + StringDecoder.decode("") + this.items + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, StringDecoder.decode(""));
        out.writeString(this.name);
        out.writeString(this.title);
        out.writeInt(this.count);
        List<GoodsSkuItem> list = this.items;
        out.writeInt(list.size());
        for (GoodsSkuItem item : list) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class GroupCreator implements Creator<GoodsSkuGroup> {
        @Override // android.os.Parcelable.Creator
        public final GoodsSkuGroup createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, StringDecoder.decode(""));
            String readString = in.readString();
            String readString2 = in.readString();
            int readInt = in.readInt();
            int readInt2 = in.readInt();
            ArrayList<GoodsSkuItem> list = new ArrayList<>(readInt2);
            int i = 0;
            while (i != readInt2) {
                i++;
                list.add(GoodsSkuItem.CREATOR.createFromParcel(in));
            }
            return new GoodsSkuGroup(readString, readString2, readInt, list);
        }

        @Override
        public final GoodsSkuGroup[] newArray(int size) {
            return new GoodsSkuGroup[size];
        }
    }
}
