package app.age.core.base.list.preview.option.group;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.age.core.base.list.preview.option.PreviewItem;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public abstract class Companion {
   public String pageKey = "";
   public String pageUrl = "";
   public String pageName = "";
   public String pageTag = "";
   public final ArrayList<PreviewItem> items = new ArrayList<>();
   // Three placeholder entries
   public final List<PreviewItem> defaultItems = CollectionsKt.listOf(new PreviewItem[]{new PreviewItem(null, null, null, StringDecoder.decode(""), null, null, null, null, 247, null), new PreviewItem(null, null, null, StringDecoder.decode(""), null, null, null, null, 247, null), new PreviewItem(null, null, null, StringDecoder.decode(""), null, null, null, null, 247, null)});

   public final String getPageKey() {
      return this.pageKey;
   }

   public final void setPageKey(String value) {
      this.pageKey = value;
   }

   public final String getPageUrl() {
      return this.pageUrl;
   }

   public final void setPageUrl(String value) {
      this.pageUrl = value;
   }

   public final String getPageName() {
      return this.pageName;
   }

   public final void setPageName(String value) {
      this.pageName = value;
   }

   public final String getPageTag() {
      return this.pageTag;
   }

   public final void setPageTag(String value) {
      this.pageTag = value;
   }

   public final ArrayList<PreviewItem> getItems() {
      return this.items;
   }

   public final List<PreviewItem> getDefaultItems() {
      return this.defaultItems;
   }

   public abstract String getTitle();

   public abstract String getTips();

   public abstract int getCount();

   public abstract Object loadItems(Continuation<? super List<PreviewItem>> continuation);

   public abstract Object showIndicatorView(Continuation<? super PreviewItem> continuation);
}
