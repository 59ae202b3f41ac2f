package app.age.core.base.list.preview.option.group;

import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.age.core.base.list.Array;
import app.age.list.LoadedPage;
import app.age.list.ReaderStateHolder;
import app.age.core.base.list.preview.option.PreviewItem;
import app.age.core.base.list.preview.option.util.Request;
import app.age.core.base.list.preview.option.util.RequestLoader;
import app.age.core.util.res.EventTracker;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BasePanel extends Companion {
   @Override
   public String getTips() {
      String text = EventTracker.iconView(R.string.preview_select_fusion_tips);
      return text == null ? "" : text;
   }

   @Override
   public String getTitle() {
      String text = EventTracker.iconView(R.string.preview_select_fusion_title);
      return text == null ? "" : text;
   }

   // Returns the item whose key matches the page tag, otherwise the first item
   @Override
   public Object showIndicatorView(Continuation<? super PreviewItem> continuation) {
      if (this.getPageTag().length() == 0) {
         return CollectionsKt.getOrNull(this.getItems(), 0);
      } else {
         Iterator iterator = this.getItems().iterator();

         PreviewItem item;
         do {
            if (!iterator.hasNext()) {
               return CollectionsKt.getOrNull(this.getItems(), 0);
            }

            item = (PreviewItem)iterator.next();
         } while(!Intrinsics.areEqual(item.getKey(), this.getPageTag()));

         return item;
      }
   }

   @Override
   public Object loadItems(Continuation<? super List<PreviewItem>> continuation) {
      if (!this.getItems().isEmpty()) {
         return this.getItems();
      } else {
         try {
            RequestLoader loader = new RequestLoader();
            loader.init();
            Request request = loader.getRequest();
            if (request == null) {
               return CollectionsKt.emptyList();
            }

            ArrayList items = this.getItems();
            LoadedPage page = ReaderStateHolder.INSTANCE.getCurrentPage();
            Array source = page == null ? null : page.find(this.getPageKey());
            List loaded;
            if (source == null) {
               loaded = CollectionsKt.emptyList();
            } else {
               loaded = source.load(this.getPageKey(), request.getCount(), request.getData());
               if (loaded == null) {
                  loaded = CollectionsKt.emptyList();
               }
            }

            items.addAll(loaded);
            return this.getItems();
         } catch (Exception e) {
            return CollectionsKt.emptyList();
         }
      }
   }

   @Override
   public int getCount() {
      return 2;
   }
}
