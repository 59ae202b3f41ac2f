package app.picker.core.gallery.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The album picker's preview state, kept in the picker settings (DisplayUtils) and saved in the
 * album screen's instance state so that the picker is rebuilt with it.
 */
public class PreviewState implements Parcelable {
    public static final Creator<PreviewState> CREATOR = new Creator<PreviewState>() {
        @Override
        public PreviewState createFromParcel(Parcel in) {
            return new PreviewState();
        }

        @Override
        public PreviewState[] newArray(int size) {
            return new PreviewState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
