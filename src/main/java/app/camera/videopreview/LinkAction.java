/*
 * A stateless loader that can be parceled; it passes the first string of the list it receives to
 * PhotoViewActivity.loadImage, together with CoreSdk's context and a decoded constant. Parceling
 * round-trips one int: writeToParcel writes it and Companion reads it back, then builds a fresh
 * instance.
 */
package app.camera.videopreview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.device.CoreSdk;

import kotlin.collections.CollectionsKt;
import album.model.ItemLoader;
import app.camera.PhotoViewActivity;
import app.base.common.StringDecoder;

/**
 * Stateless action that opens the first url through PhotoViewActivity.loadImage with the application context.
 */
public final class LinkAction implements ItemLoader, Parcelable {
   public static final Parcelable.Creator<LinkAction> CREATOR = new LinkAction.Companion();

   @Override
   public int describeContents() {
      return 0;
   }

   // The object has no state; only a placeholder int is written.
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(1);
   }

   @Override
   public void loadItems(Context context, List<String> url, int index, boolean flag) {
      // getOrNull returns null for an empty list, so nothing opens in that case; the context,
      // index and flag arguments are not used.
      String value = CollectionsKt.getOrNull(url, 0);
      if(value != null) {
         Context appContext = CoreSdk.getContext();
         PhotoViewActivity.loadImage(appContext, StringDecoder.decode("DA9dPAw="), value);
      }

   }

   public static final class Companion implements Parcelable.Creator<LinkAction> {
      @Override
      public final LinkAction createFromParcel(Parcel parcel) {
         // Reading the int keeps the parcel position in step with the single value that
         // writeToParcel wrote.
         parcel.readInt();
         return new LinkAction();
      }

      @Override
      public final LinkAction[] newArray(int size) {
         return new LinkAction[size];
      }
   }
}
