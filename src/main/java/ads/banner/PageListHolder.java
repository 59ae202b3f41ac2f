package ads.banner;

import java.util.List;

import app.data.remote.api.client.play.PlayListItem;

public final class PageListHolder {
   public List<PlayListItem> pages;

   public final List<PlayListItem> getPages() {
      return this.pages;
   }

   public final void setPages(List<PlayListItem> list) {
      this.pages = list;
   }
}
