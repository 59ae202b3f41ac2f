package app.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable snapshot of a route companion with its steps, paddings, size, mode and edge insets.
 */
public class RouteSnapshot implements Parcelable {
    public int id;
    public ArrayList<Step> steps;
    public ArrayList<Padding> paddings;
    public float width;
    public float height;
    public int mode;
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
        // Fields are written in a fixed order that the Parcel constructor must read back
        // identically; adding, removing or reordering a field here needs the same change there.
        parcel.writeInt(id);
        parcel.writeTypedList(steps);
        parcel.writeTypedList(paddings);
        parcel.writeFloat(width);
        parcel.writeFloat(height);
        parcel.writeInt(mode);
        parcel.writeFloat(left);
        parcel.writeFloat(top);
        parcel.writeFloat(right);
        parcel.writeFloat(bottom);
    }

    public RouteSnapshot(Parcel parcel) {
        id = parcel.readInt();
        // A null list written by writeTypedList comes back as null, so steps and paddings may be
        // null after unparcelling.
        steps = parcel.createTypedArrayList(Step.CREATOR);
        paddings = parcel.createTypedArrayList(Padding.CREATOR);
        width = parcel.readFloat();
        height = parcel.readFloat();
        mode = parcel.readInt();
        left = parcel.readFloat();
        top = parcel.readFloat();
        right = parcel.readFloat();
        bottom = parcel.readFloat();
    }

    public static final Creator<RouteSnapshot> CREATOR = new Creator<RouteSnapshot>() {
        @Override
        public RouteSnapshot createFromParcel(Parcel in) {
            return new RouteSnapshot(in);
        }

        @Override
        public RouteSnapshot[] newArray(int size) {
            return new RouteSnapshot[size];
        }
    };
}
