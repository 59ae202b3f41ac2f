package app.camera.core.ui.widget.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {
    public float zoom;
    public float rotation;
    public boolean flipped;
    public float pivotX;
    public int top;
    public int left;
    public int width;
    public int height;
    public boolean visible;
    public int right;
    public boolean locked;
    public boolean enabled;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(zoom);
        dest.writeFloat(pivotX);
        dest.writeByte((byte) (flipped ? 1 : 0));
        dest.writeFloat(rotation);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public SavedState(Parcel in) {
        super(in);
        zoom = in.readFloat();
        pivotX = in.readFloat();
        flipped = in.readByte() != 0;
        rotation = in.readFloat();
        width = in.readInt();
        height = in.readInt();
        left = in.readInt();
        top = in.readInt();
        right = in.readInt();
        visible = in.readByte() != 0;
        locked = in.readByte() != 0;
        enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
