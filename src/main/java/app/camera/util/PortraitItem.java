package app.camera.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitItem implements Parcelable {
    public String path;
    public String title;
    public String subtitle;
    public final String type;
    public final String label;
    public String extra;

    public PortraitItem(String path, String title, String subtitle, String type, String result, String extra) {
        this.path = path;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.label = result;
        this.extra = extra;
    }


    public String toString() {
        return StringDecoder.decode("") + path +
                StringDecoder.decode("") + title +
                StringDecoder.decode("") + subtitle +
                StringDecoder.decode("") + path +
                StringDecoder.decode("") + type +
                StringDecoder.decode("") + label +
                StringDecoder.decode("") + extra;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.type);
        dest.writeString(this.label);
        dest.writeString(this.extra);
    }

    public final String getType() {
        return this.type;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }

    /** The page a tap on the item opens. */
    public final String getLink() {
        return this.label;
    }

    public final String getUrl() {
        return getLink();
    }

    /** The item's picture. */
    public final String getImageUrl() {
        return this.subtitle;
    }

    public PortraitItem(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PortraitItem)) {
            return false;
        } else {
            PortraitItem that = (PortraitItem) other;
            if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.extra, that.extra);
            }
        }
    }

    public int hashCode() {
        String value = this.path;
        int result = (value != null ? value.hashCode() : 0) * 31;

        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.subtitle;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.type;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.label;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.extra;
        return result + (value != null ? value.hashCode() : 0);
    }

    public static final Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PortraitItem> {
        public PortraitItem createFromParcel(Parcel in) {
            return new PortraitItem(in);
        }

        public PortraitItem[] newArray(int size) {
            return new PortraitItem[size];
        }
    }
}
