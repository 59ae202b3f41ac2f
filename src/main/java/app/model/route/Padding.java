/*
 * Stores four float insets and rebuilds them from a Parcel; writeToParcel and the Parcel
 * constructor must keep the same left, top, right, bottom order, because the floats are read back
 * by position.
 */
package app.model.route;

import android.os.Parcel;
import android.os.Parcelable;

public class Padding implements Parcelable {
    public float left;
    public float top;
    public float right;
    public float bottom;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(left);
        parcel.writeFloat(top);
        parcel.writeFloat(right);
        parcel.writeFloat(bottom);
    }

    /**
     * This is the only constructor, so every instance is built from a Parcel, usually through
     * CREATOR.
     */
    public Padding(Parcel parcel) {
        left = parcel.readFloat();
        top = parcel.readFloat();
        right = parcel.readFloat();
        bottom = parcel.readFloat();
    }

    public static final Creator<Padding> CREATOR = new Creator<Padding>() {
        @Override
        public Padding createFromParcel(Parcel in) {
            return new Padding(in);
        }

        @Override
        public Padding[] newArray(int size) {
            return new Padding[size];
        }
    };
}
