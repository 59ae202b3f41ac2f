package app.util.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;

public final class PromoItem implements Parcelable {
    public static final Parcelable.Creator<PromoItem> CREATOR = new Creator();
    
    public final boolean visible;
    public final String id;
    public final String link;
    public String imageUrl;
    public final String subtitle;
    public final String code;
    
    public String timeRange;

    public static final class Creator implements Parcelable.Creator<PromoItem> {
        @Override
        public final PromoItem createFromParcel(Parcel in) {
            return new PromoItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }
        @Override
        public final PromoItem[] newArray(int size) {
            return new PromoItem[size];
        }
    }

    public PromoItem(String id, String subtitle, String code, String link, String timeRange, String imageUrl, boolean visible) {
        this.id = id;
        this.subtitle = subtitle;
        this.code = code;
        this.link = link;
        this.timeRange = timeRange;
        this.imageUrl = imageUrl;
        this.visible = visible;
    }

    // Active while the current time lies inside the start/end times of the range
    // and the stored timestamp does not.
    public final boolean isActiveNow() {
        if (this.timeRange == null || StringsKt.isBlank(this.timeRange)) return false;
        
        List<String> parts = kotlin.text.StringsKt.split(this.timeRange, new String[]{StringDecoder.decode("")}, false, 0);
        if (parts == null) return false;
        
        try {
            List<String> startParts = kotlin.text.StringsKt.split(parts.get(0), new String[]{StringDecoder.decode("")}, false, 0);
            List<String> endParts = kotlin.text.StringsKt.split(parts.get(1), new String[]{StringDecoder.decode("")}, false, 0);
            
            Calendar cal = Calendar.getInstance();
            long now = cal.getTimeInMillis();
            
            cal.set(11, Integer.parseInt(startParts.get(0)));
            cal.set(12, Integer.parseInt(startParts.get(1)));
            long startTime = cal.getTimeInMillis();
            
            cal.set(11, Integer.parseInt(endParts.get(0)));
            cal.set(12, Integer.parseInt(endParts.get(1)));
            long endTime = cal.getTimeInMillis();
            
            long closedTime = CommonSharedPrefs.getLong(StringDecoder.decode(""), CameraApp.Companion.getAppContext(), StringDecoder.decode(""), 0L);
            
            if (startTime <= now && now <= endTime && (startTime > closedTime || closedTime > endTime)) {
                return true;
            }
        } catch (Exception ignore) {}
        return false;
    }

    public final String getCode() {
        return this.code;
    }

    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTimeRange() {
        return this.timeRange;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromoItem)) return false;
        PromoItem that = (PromoItem) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.link, that.link)) return false;
        if (!Intrinsics.areEqual(this.timeRange, that.timeRange)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        return this.visible == that.visible;
    }

    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        result = result * 31 + (this.timeRange == null ? 0 : this.timeRange.hashCode());
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        return result * 31 + (this.visible ? 1 : 0);
    }

    public String toString() {
        return StringDecoder.decode("") + this.id 
            + StringDecoder.decode("") + this.subtitle 
            + StringDecoder.decode("") + this.code 
            + StringDecoder.decode("") + this.link 
            + StringDecoder.decode("") + this.timeRange 
            + StringDecoder.decode("") + this.imageUrl 
            + StringDecoder.decode("") + this.visible + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.subtitle);
        out.writeString(this.code);
        out.writeString(this.link);
        out.writeString(this.timeRange);
        out.writeString(this.imageUrl);
        out.writeInt(this.visible ? 1 : 0);
    }
}
