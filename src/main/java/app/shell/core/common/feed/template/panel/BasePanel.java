package app.shell.core.common.feed.template.panel;

import java.util.ArrayList;

import app.base.common.StringDecoder;
import app.shell.core.common.model.entity.bean.item.FeedItem;
import app.ui.frame.CoroutineOwner;

public final class BasePanel extends CoroutineOwner implements AppContextHolder2 {

   public long        lastMaxId;
   public final ArrayList<FeedItem>         items       = new ArrayList<>();

   static {
      StringDecoder.decode("");
   }

  public BasePanel() {
  }

   public static final long access$getLastMaxId$p(BasePanel panel) {
      return panel.lastMaxId;
   }

   public static final ArrayList access$getItems$p(BasePanel panel) {
      return panel.items;
   }

   public static final void access$setLastMaxId$p(BasePanel panel, long lastMaxId) {
      panel.lastMaxId = lastMaxId;
   }

   @Override
   public void release() {
      super.release();
      this.items.clear();
   }

   @Override
   public void onShow() {
      this.load(Boolean.TRUE);
   }

   @Override
   public void onRefresh() {
      load$default(this, null, 1, null);
   }

   @Override
   public void onHide() {
      this.load(Boolean.FALSE);
   }

   public static void load$default(BasePanel panel, Boolean refresh, int mask, Object marker) {
      if ((mask & 1) != 0) {
         refresh = null;
      }

      panel.load(refresh);
   }

   public final void load(final Boolean refresh) {
      launch(new LoadCoroutine(refresh, this, null));
   }
}
