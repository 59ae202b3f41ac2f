package app.cache.store.loader.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class MediaQueryPage implements Parcelable {
   public static final Parcelable.Creator<MediaQueryPage> CREATOR = new DefaultImpls();
   public final List<Integer> ids;
   public final int start;
   public final int count;
   public final int total;
   public final List<NamedUrlItem> items;

   public MediaQueryPage(List<Integer> ids, int start, int count, int total, List<NamedUrlItem> items) {
      this.ids = ids;
      this.start = start;
      this.count = count;
      this.total = total;
      this.items = items;
   }

   public final List<NamedUrlItem> getItems() {
      return this.items;
   }

   public final List<Integer> getIds() {
      return this.ids;
   }

   public final int getCount() {
      return this.count;
   }

   public final int getTotal() {
      return this.total;
   }

   public final int getStart() {
      return this.start;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaQueryPage)) {
         return false;
      } else {
         MediaQueryPage that = (MediaQueryPage)other;
         if (!Intrinsics.areEqual(this.ids, that.ids)) {
            return false;
         } else if (this.start != that.start) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else if (this.total != that.total) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, that.items);
         }
      }
   }

   @Override
   public int hashCode() {
      int idsHash = this.ids == null ? 0 : this.ids.hashCode();
      int itemsHash = this.items != null ? this.items.hashCode() : 0;
      return ((((idsHash * 31 + this.start) * 31 + this.count) * 31 + this.total) * 31) + itemsHash;
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.ids + StringDecoder.decode("") + this.start + StringDecoder.decode("") + this.count + StringDecoder.decode("") + this.total + StringDecoder.decode("") + this.items + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      List<Integer> idList = this.ids;
      if (idList == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(idList.size());
         Iterator<Integer> idIterator = idList.iterator();

         while(idIterator.hasNext()) {
            int value = idIterator.next().intValue();
            out.writeInt(value);
         }
      }

      out.writeInt(this.start);
      out.writeInt(this.count);
      out.writeInt(this.total);
      List<NamedUrlItem> itemList = this.items;
      if (itemList == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(itemList.size());
         Iterator<NamedUrlItem> itemIterator = itemList.iterator();

         while(itemIterator.hasNext()) {
            itemIterator.next().writeToParcel(out, flags);
         }
      }

   }

   public static final class DefaultImpls implements Parcelable.Creator<MediaQueryPage> {
      @Override
      public final MediaQueryPage createFromParcel(Parcel parcel) {
         ArrayList<Integer> ids;
         int size;
         if (parcel.readInt() == 0) {
            ids = null;
         } else {
            size = parcel.readInt();
            ids = new ArrayList<>(size);
            int index = 0;

            while(true) {
               if (index == size) {
                  break;
               }

               Integer item = Integer.valueOf(parcel.readInt());
               ids.add(item);
               ++index;
            }
         }

         int start = parcel.readInt();
         int count = parcel.readInt();
         int total = parcel.readInt();
         ArrayList<NamedUrlItem> items;
         if (parcel.readInt() == 0) {
            items = null;
         } else {
            size = parcel.readInt();
            items = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               NamedUrlItem item = NamedUrlItem.CREATOR.createFromParcel(parcel);
               items.add(item);
            }
         }

         return new MediaQueryPage(ids, start, count, total, items);
      }

      @Override
      public final MediaQueryPage[] newArray(int size) {
         return new MediaQueryPage[size];
      }
   }
}
