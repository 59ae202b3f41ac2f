package app.core.common.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class LinkEntity implements Parcelable {
    public String url;
    public String name;
    public String tag;
    public int type = 2;
    public static final Creator<LinkEntity> CREATOR = new Creator<LinkEntity>() {
        @Override
        public LinkEntity createFromParcel(Parcel in) {
            return new LinkEntity(in);
        }

        @Override
        public LinkEntity[] newArray(int size) {
            return new LinkEntity[size];
        }
    };

    public LinkEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.tag);
        dest.writeInt(this.type);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(this.url) && !TextUtils.equals(StringDecoder.decode(""), this.url);
    }

    public LinkEntity(JSONObject o) {
        this.url = o.optString(StringDecoder.decode(""));
        this.name = o.optString(StringDecoder.decode(""));
        this.tag = o.optString(StringDecoder.decode(""));
        this.type = o.optInt(StringDecoder.decode(""), 2);
    }

    public LinkEntity(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
        this.tag = in.readString();
        this.type = in.readInt();
    }
}
