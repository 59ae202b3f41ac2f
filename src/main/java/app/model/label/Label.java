/*
 * Holds a title and subtitle in public fields with getters and setters, and supports Android
 * parcelling through the nested creator. writeToParcel emits one int and createFromParcel consumes
 * one int and returns a fresh Label, so both text fields are null after a round trip.
 */
package app.model.label;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.common.StringDecoder;

public final class Label implements Parcelable {
    public String title;
    public String subtitle;

    public Label() {

    }

    @Override
    public String toString() {
        // String concatenation turns a null title into the text "null" rather than throwing.
        return StringDecoder.decode("EQtNPU1b") + title;
    }

    public static final class LabelCreator implements Creator<Label> {

        @Override
        public final Label createFromParcel(Parcel source) {
            // Consuming the marker keeps the parcel position aligned for whatever was written
            // after this object.
            source.readInt();
            return new Label();
        }

        @Override
        public final Label[] newArray(int size) {
            return new Label[size];
        }
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public static final Creator<Label> CREATOR = new LabelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    // Only a presence marker is written; the fields are not parcelled.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
