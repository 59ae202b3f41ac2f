/*
 * Stand-in for the union-ad SDK's native-ad request: the ad slot's code, count, style, the
 * request's sequence number and its timeout (ms).
 */
package cn.jiguang.union.ads.nativ.api;

import android.os.Parcel;
import android.os.Parcelable;

public class JNativeAdSlot implements Parcelable {
    public String adCode;
    public int adCount = 1;
    public int adStyle;
    public String sequence;
    public long timeout = 5000;

    public JNativeAdSlot() {
    }

    protected JNativeAdSlot(Parcel in) {
        adCode = in.readString();
        adCount = in.readInt();
        adStyle = in.readInt();
        sequence = in.readString();
        timeout = in.readLong();
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public String getSequence() {
        return sequence;
    }

    public long getTimeout() {
        return timeout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adCode);
        dest.writeInt(adCount);
        dest.writeInt(adStyle);
        dest.writeString(sequence);
        dest.writeLong(timeout);
    }

    public static final Creator<JNativeAdSlot> CREATOR = new Creator<JNativeAdSlot>() {
        @Override
        public JNativeAdSlot createFromParcel(Parcel in) {
            return new JNativeAdSlot(in);
        }

        @Override
        public JNativeAdSlot[] newArray(int size) {
            return new JNativeAdSlot[size];
        }
    };
}
