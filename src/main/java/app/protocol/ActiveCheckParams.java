package app.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.check.CheckConfig;

/** The active check's config as the check's message carries it. */
public class ActiveCheckParams implements Parcelable {

    public final long interval;

    public ActiveCheckParams(long interval) {
        this.interval = interval;
    }

    public static ActiveCheckParams create(CheckConfig config) {
        return new ActiveCheckParams(config.getInterval());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(interval);
    }

    public static final Creator<ActiveCheckParams> CREATOR = new Creator<ActiveCheckParams>() {
        @Override
        public ActiveCheckParams createFromParcel(Parcel in) {
            return new ActiveCheckParams(in.readLong());
        }

        @Override
        public ActiveCheckParams[] newArray(int size) {
            return new ActiveCheckParams[size];
        }
    };
}
