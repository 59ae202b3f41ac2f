package ads.banner;

import java.util.List;

import app.data.remote.api.client.play.PageItem;

public final class PageListHolder {
   public List<PageItem> pages;

   public final List<PageItem> getPages() {
      return this.pages;
   }

   public final void setPages(List<PageItem> list) {
      this.pages = list;
   }
}
