package com.jd.ad.sdk.work;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.common.StringDecoder;

public class JadPlacementParams implements Parcelable {
    public static final Parcelable.Creator<JadPlacementParams> CREATOR = new Parcelable.Creator<JadPlacementParams>() {
        @Override // android.os.Parcelable.Creator
        public JadPlacementParams createFromParcel(Parcel parcel) {
            return new JadPlacementParams(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public JadPlacementParams[] newArray(int size) {
            return new JadPlacementParams[size];
        }
    };
    public int clickAreaType;
    public long clickTime;
    public float height;
    public boolean hideClose;
    public long loadSucTime;
    public long loadTime;
    public String placementId;
    public long showTime;
    public int skipTime;
    public float tolerateTime;
    public int type;
    public float width;

    public interface ClickStyle {
        public static final int NORMAL = 3;
        public static final int ONLY_TEXT = 1;
        public static final int ONLY_TEXT_CLICK = 2;
        public static final int SERVER = 0;
        public static final int SHOW_TEXT_MASK = 4;
    }

    public int getClickAreaType() {
        return this.clickAreaType;
    }

    public long getClickTime() {
        return this.clickTime;
    }

    public float getHeight() {
        return this.height;
    }

    public long getLoadSucTime() {
        return this.loadSucTime;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public long getShowTime() {
        return this.showTime;
    }

    public int getSkipTime() {
        return this.skipTime;
    }

    public float getTolerateTime() {
        return this.tolerateTime;
    }

    public int getType() {
        return this.type;
    }

    public float getWidth() {
        return this.width;
    }

    public boolean isHideClose() {
        return this.hideClose;
    }

    public void setClickAreaType(int clickAreaType) {
        this.clickAreaType = clickAreaType;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setLoadSucTime(long loadSucTime) {
        this.loadSucTime = loadSucTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        public float height;
        public boolean hideClose;
        public String placementId;
        public int skipTime;
        public float width;
        public float tolerateTime = 3.0f;
        public int clickAreaType = 0;

        public JadPlacementParams build() {
            return new JadPlacementParams(this);
        }

        @Deprecated
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setCloseHide(boolean hideClose) {
            this.hideClose = hideClose;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setSkipTime(int skipTime) {
            this.skipTime = skipTime;
            return this;
        }

        public Builder setSplashAdClickAreaType(int clickAreaType) {
            this.clickAreaType = clickAreaType;
            return this;
        }

        public Builder setTolerateTime(float tolerateTime) {
            if (tolerateTime > 3.0f) {
                this.tolerateTime = tolerateTime;
            }
            return this;
        }
    }

    public JadPlacementParams(Builder builder) {
        this.placementId = builder.placementId;
        this.width = builder.width;
        this.height = builder.height;
        this.skipTime = builder.skipTime;
        this.hideClose = builder.hideClose;
        this.tolerateTime = builder.tolerateTime;
        this.clickAreaType = builder.clickAreaType;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.placementId + "'" + StringDecoder.decode("") + this.width + StringDecoder.decode("") + this.height + StringDecoder.decode("") + this.type + StringDecoder.decode("") + this.skipTime + StringDecoder.decode("") + this.hideClose + StringDecoder.decode("") + this.tolerateTime + StringDecoder.decode("") + this.loadTime + StringDecoder.decode("") + this.loadSucTime + StringDecoder.decode("") + this.showTime + StringDecoder.decode("") + this.clickTime + StringDecoder.decode("") + this.clickAreaType + "}";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.placementId);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.height);
        parcel.writeInt(this.type);
        parcel.writeInt(this.skipTime);
        parcel.writeByte(this.hideClose ? (byte) 1 : (byte) 0);
        parcel.writeFloat(this.tolerateTime);
        parcel.writeInt(this.clickAreaType);
    }

    public JadPlacementParams(Parcel parcel) {
        this.placementId = parcel.readString();
        this.width = parcel.readFloat();
        this.height = parcel.readFloat();
        this.type = parcel.readInt();
        this.skipTime = parcel.readInt();
        this.hideClose = parcel.readByte() != 0;
        this.tolerateTime = parcel.readFloat();
        this.clickAreaType = parcel.readInt();
    }
}
