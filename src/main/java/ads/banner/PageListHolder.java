package ads.banner;

import java.util.List;

import app.filter.base.core.util.cache.AppContextHolder2;

public final class PageListHolder {
   public List<AppContextHolder2> pages;

   public final List<AppContextHolder2> getPages() {
      return this.pages;
   }

   public final void setPages(List<AppContextHolder2> list) {
      this.pages = list;
   }
}
