/*
 * Holds six int fields that are written to and read from a Parcel in a fixed order, and maps
 * styleId to one of two shared screen styles.
 */
package app.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.common.ui.activity.screen.ScreenStyles;

public class Step implements Parcelable {
    public int kind;
    public int styleId;
    public int count;
    public int offset;
    public int length;
    public int extra;

    public Step() {
    }

    public ScreenStyles.Style resolveStyle() {
        // Only styleId 0 selects defaultStyle; any other value, such as 5 or -1, selects
        // fallbackStyle.
        return styleId == 0
                ? ScreenStyles.Style.defaultStyle
                : ScreenStyles.Style.fallbackStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        dest.writeInt(styleId);
        dest.writeInt(count);
        dest.writeInt(offset);
        dest.writeInt(length);
        dest.writeInt(extra);
    }

    /**
     * Reads in exactly the order writeToParcel writes: kind, styleId, count, offset, length,
     * extra; reordering either side shifts every later field.
     */
    public Step(Parcel in) {
        kind = in.readInt();
        styleId = in.readInt();
        count = in.readInt();
        offset = in.readInt();
        length = in.readInt();
        extra = in.readInt();
    }

    public static final Creator<Step> CREATOR = new Creator<Step>() {
        @Override
        public Step createFromParcel(Parcel source) {
            return new Step(source);
        }

        @Override
        public Step[] newArray(int size) {
            return new Step[size];
        }
    };
}
