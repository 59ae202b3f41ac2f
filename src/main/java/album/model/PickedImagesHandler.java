/*
 * Instances are Parcelable, so they can be written into a Parcel; loadItems receives a Context,
 * strings and bitmaps.
 */
package album.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public interface PickedImagesHandler extends Parcelable {
    void loadItems(Context context, ArrayList<String> arrayList, List<Bitmap> list);
}
