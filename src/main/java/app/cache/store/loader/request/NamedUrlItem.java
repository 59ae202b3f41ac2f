package app.cache.store.loader.request;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class NamedUrlItem implements Parcelable {
   public static final Parcelable.Creator<NamedUrlItem> CREATOR = new ItemCreator();
   public final String url;
   public final String name;

   public NamedUrlItem(String name, String url) {
      this.url = url;
      this.name = name;
   }

   public final String getUrl() {
      return this.url;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedUrlItem)) {
         return false;
      } else {
         NamedUrlItem that = (NamedUrlItem)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, that.url);
         }
      }
   }

   @Override
   public int hashCode() {
      int nameHash = this.name == null ? 0 : this.name.hashCode();
      return nameHash * 31 + (this.url != null ? this.url.hashCode() : 0);
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.url + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.name);
      out.writeString(this.url);
   }

   public static final class ItemCreator implements Parcelable.Creator<NamedUrlItem> {
      @Override
      public final NamedUrlItem createFromParcel(Parcel parcel) {
         return new NamedUrlItem(parcel.readString(), parcel.readString());
      }

      @Override
      public final NamedUrlItem[] newArray(int size) {
         return new NamedUrlItem[size];
      }
   }
}
