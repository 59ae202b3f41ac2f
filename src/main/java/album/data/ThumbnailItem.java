/*
 * Immutable value that holds a thumbnail's type, an optional bitmap and a title, with equality,
 * hashing and text form built from all three fields.
 */
package album.data;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ThumbnailItem {
    public final int type;

    /**
     * The bitmap of this item; may be null.
     */
    public final Bitmap bitmap;

    public final String title;
    public ThumbnailItem(int type, Bitmap bitmap, String title) {
        this.type = type;
        this.bitmap = bitmap;
        this.title = title;
    }
    public final int getType() {
        return this.type;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getTitle() {
        return this.title;
    }

    // Bit 2 of the mask selects a null bitmap, bit 4 an empty title.
    public ThumbnailItem(int type, Bitmap bitmap, String title, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 6 gives a null bitmap and the title "" whatever was passed in;
        // bit 1 is never checked, so type is always used as given.
        this(type, (defaultsMask & 2) != 0 ? null : bitmap, (defaultsMask & 4) != 0 ? "" : title);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThumbnailItem)) {
            return false;
        } else {
            ThumbnailItem that = (ThumbnailItem)other;
            if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, that.title);
            }
        }
    }

    public int hashCode() {
        int typeValue = this.type;
        int result = typeValue * 31;
        Bitmap bitmapValue = this.bitmap;
        int bitmapHash = 0;
        if (bitmapValue != null) {
            bitmapHash = bitmapValue.hashCode();
        }

        // Computes (type*31 + bitmapHash)*31 + title hash, with a null bitmap counting as 0. For
        // example, type 2, no bitmap and a title hash of 5 give 62*31+5 = 1927. The title must not
        // be null.
        return (result + bitmapHash) * 31 + this.title.hashCode();
    }

    public String toString() {
        // Joins the three fields with labels decoded by StringDecoder and closes with ')'.
        return StringDecoder.decode("IhhWJS4OB0knCBIZazAeFAZNfRkYGlxo") + this.type + StringDecoder.decode("TUpbOB1c") + this.bitmap + StringDecoder.decode("TUpJNBkJVw==") + this.title + ')';
    }

}
