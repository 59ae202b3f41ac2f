package app.core.common.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class AppContextHolder2 implements Parcelable {
    public String url;
    public String name;
    public String tag;
    public int type = 2;
    public static final Creator<AppContextHolder2> CREATOR = new Creator<AppContextHolder2>() {
        @Override
        public AppContextHolder2 createFromParcel(Parcel in) {
            return new AppContextHolder2(in);
        }

        @Override
        public AppContextHolder2[] newArray(int size) {
            return new AppContextHolder2[size];
        }
    };

    public AppContextHolder2() {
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

    public AppContextHolder2(JSONObject o) {
        this.url = o.optString(StringDecoder.decode(""));
        this.name = o.optString(StringDecoder.decode(""));
        this.tag = o.optString(StringDecoder.decode(""));
        this.type = o.optInt(StringDecoder.decode(""), 2);
    }

    public AppContextHolder2(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
        this.tag = in.readString();
        this.type = in.readInt();
    }
}
