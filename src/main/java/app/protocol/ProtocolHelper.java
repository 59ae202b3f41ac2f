package app.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.check.CheckConfig;

/** The active check's config as the check's message carries it. */
public class ProtocolHelper implements Parcelable {

    public final long interval;

    public ProtocolHelper(long interval) {
        this.interval = interval;
    }

    public static ProtocolHelper create(CheckConfig config) {
        return new ProtocolHelper(config.getInterval());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(interval);
    }

    public static final Creator<ProtocolHelper> CREATOR = new Creator<ProtocolHelper>() {
        @Override
        public ProtocolHelper createFromParcel(Parcel in) {
            return new ProtocolHelper(in.readLong());
        }

        @Override
        public ProtocolHelper[] newArray(int size) {
            return new ProtocolHelper[size];
        }
    };
}
