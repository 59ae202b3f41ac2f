/*
 * Holds a text entry with a position, a visibility flag and a margin, and lets it travel through
 * an Android Parcel. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Equality and
 * hashing cover all four fields, while toString shows only the text.
 */
package app.startup2.ui.widget.internal.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Placement implements Parcelable {

    /**
     * The framework rebuilds each instance through the Parcel constructor; newArray only sizes an
     * array for it.
     */
    public static final Parcelable.Creator<Placement> CREATOR = new Parcelable.Creator<Placement>() {
        @Override
        public Placement createFromParcel(Parcel in) {
            return new Placement(in);
        }

        @Override
        public Placement[] newArray(int size) {
            return new Placement[size];
        }
    };
    public final String text;
    public final int position;
    public final boolean visible;
    public final int margin;

    public Placement(@NonNull final String text, final int position, final boolean visible, final int margin) {
        this.text = text;
        this.position = position;
        this.visible = visible;
        this.margin = margin;
    }

    public Placement(@NonNull final Parcel in) {
        // Java evaluates these arguments left to right, so the reads follow the order
        // writeToParcel used: text, position, the visibility int (only 1 counts as true), then
        // margin.
        this(readText(in), in.readInt(), 1 == in.readInt(), in.readInt());
    }

    // A missing string in the parcel becomes an empty text.
    @NonNull
    private static String readText(@NonNull final Parcel in) {
        final String text = in.readString();
        return null != text ? text : "";

    }

    @NonNull
    public String getText() {
        return this.text;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public int getMargin() {
        return this.margin;
    }

    @NonNull
    public Placement copy() {
        // A new instance with the same four values; the text reference is shared, which is fine
        // because Strings cannot change.
        return new Placement(this.text, this.position, this.visible, this.margin);
    }

    public boolean equals(@Nullable final Object obj) {
        boolean equal;
        if (obj instanceof Placement) {
            Placement teleprompterText = (Placement) obj;
            // TextUtils.equals counts two nulls as equal and otherwise compares with
            // String.equals.
            if (TextUtils.equals(this.text, teleprompterText.text) && this.position == teleprompterText.position && this.visible == teleprompterText.visible && this.margin == teleprompterText.margin) {
                equal = true;
                return equal;
            }
        }

        equal = false;
        return equal;
    }

    public int hashCode() {
        // Example: text "a" (hash 97), position 2, visible true (Boolean.hashCode gives 1231),
        // margin 4 gives 97*31+2=3009, then 3009*31+1231=94510, then 94510*31+4=2929814.
        int result = this.text.hashCode() * 31 + this.position;
        result = result * 31 + Boolean.hashCode(this.visible);
        return result * 31 + this.margin;
    }

    @NonNull
    public String toString() {
        return "[" + this.text + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.position);
        // The boolean goes into the parcel as 1 or 0 to match the "1 ==" check on the way back in.
        dest.writeInt(this.visible ? 1 : 0);
        dest.writeInt(this.margin);
    }

}
