package app.filter.base.core.util.texture;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.nio.charset.Charset;

import org.json.JSONObject;

import lib.utils.common.io.FileDeleter;

/**
 * Filter bean
 */
public class FilterInfo implements Parcelable {

    public int type = 0;
    public int id;
    public String name;
    public String shortcut;
    public String group;
    public int localDrawableId;

    public String onLineFilterPath;
    public String onLinePreviewPath;
    public String shaderCode;

    public int fromSource;

    public float percent = 0.75f;

    public String previewUrl;
    public String zipUrl;
    public boolean payed;
    public int price;
    public int iconStatus;

    public int index;
    public boolean enabled;
    public int sortOrder;
    public int order = -1;

    public int resourceType = 1;
    public int status = 0;
    public byte[] data = null;
    public String coverUrl;
    public int collectStatus;

    public FilterInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        // Matches on id and name only. A null name on this object throws. hashCode is not
        // overridden, so hash-based collections will not group equal objects.
        return (obj instanceof FilterInfo)
                && ((FilterInfo) obj).id == this.id && ((FilterInfo) obj).name.equals(this.name);
    }

    /**
     * Leaves every field at its default when json is null. Missing keys come back as 0 or "" from
     * optInt and optString. fromSource is always set to 1 here.
     */
    public FilterInfo(JSONObject json, int index, String group) {
        if (json == null) {
            return;
        }
        this.index = index;
        this.group = group;
        id = json.optInt("id");
        name = json.optString("name");
        previewUrl = json.optString("previewUrl");
        zipUrl = json.optString("zipUrl");
        String fileMd5 = json.optString("fileMd5");
        payed = json.optInt("isPayed") == 1;
        price = json.optInt("price");
        iconStatus = json.optInt("iconStatus");
        this.fromSource = 1;
        resourceType = json.optInt("resourceType");
        coverUrl = json.optString("coverUrl");
        collectStatus = json.optInt("collectStatus");
    }

    @Override
    public String toString() {
        return "Filter{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", shortcut='" + shortcut + '\'' +
                ", group='" + group + '\'' +
                ", localDrawableId=" + localDrawableId +
                ", onLineFilterPath='" + onLineFilterPath + '\'' +
                ", onLinePreviewPath='" + onLinePreviewPath + '\'' +
                ", shaderCode='" + shaderCode + '\'' +
                ", fromSource=" + fromSource +
                ", percent=" + percent +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them. type, percent,
     * shaderCode, data and price-independent extras like data are not written, so they come back
     * as defaults after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.localDrawableId);
        dest.writeString(this.name);
        dest.writeString(this.group);
        dest.writeString(this.shortcut);
        dest.writeInt(this.fromSource);

        dest.writeString(this.onLineFilterPath);
        dest.writeString(this.onLinePreviewPath);
        dest.writeString(this.previewUrl);
        dest.writeString(this.zipUrl);
        dest.writeInt(this.payed ? 1 : 0);
        dest.writeInt(this.price);
        dest.writeInt(this.iconStatus);
        dest.writeInt(this.index);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.order);
        dest.writeInt(this.resourceType);
        dest.writeInt(this.status);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.collectStatus);
    }

    public static final Creator<FilterInfo> CREATOR = new Creator<FilterInfo>() {
        @Override
        public FilterInfo createFromParcel(Parcel in) {
            // Reads mirror writeToParcel field for field, and any reorder corrupts every later
            // field. Fields not written come back as defaults, for example percent as 0.75 and
            // type as 0.
            FilterInfo filter = new FilterInfo();
            filter.id = in.readInt();
            filter.localDrawableId = in.readInt();
            filter.name = in.readString();
            filter.group = in.readString();
            filter.shortcut = in.readString();
            filter.fromSource = in.readInt();

            filter.onLineFilterPath = in.readString();
            filter.onLinePreviewPath = in.readString();
            filter.previewUrl = in.readString();
            filter.zipUrl = in.readString();
            filter.payed = in.readInt() == 1;
            filter.price = in.readInt();
            filter.iconStatus = in.readInt();
            filter.index = in.readInt();
            filter.enabled = in.readInt() == 1;
            filter.sortOrder = in.readInt();
            filter.order = in.readInt();
            filter.resourceType = in.readInt();
            filter.status = in.readInt();
            filter.coverUrl = in.readString();
            filter.collectStatus = in.readInt();
            return filter;
        }

        @Override
        public FilterInfo[] newArray(int size) {
            return new FilterInfo[size];
        }
    };

    /**
     * Sets type and resets percent from the file's JSON. If the file cannot be read or parsed,
     * both keep their previous values.
     */
    public void loadFromFile(File filterFile) {
        // 读取
        if (filterFile == null) {
            return;
        }
        JSONObject j;
        try {
            String s = FileDeleter.readText(filterFile, Charset.forName("utf8"));
            j = new JSONObject(s);
            type = j.optInt("type");
            // percent falls back to 0.75 when the file has no usable percent key.
            percent = 0.75f;

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Expects an integer from 0 to 100, which is scaled to 0 to 1, so 60 becomes 0.6. A
            // value outside that range becomes 75, and a missing or non-integer key keeps 0.75.
            int percent = j.getInt("percent");
            if (percent < 0 || percent > 100) {
                percent = 75;
            }
            this.percent = percent / 100f;
        } catch (Exception e) {
            //ignore
        }
    }
}
