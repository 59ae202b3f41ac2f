package callbacks;

import app.base.common.core.support.ui.lifecycle.tree.Page;
import app.ui.lifecycle.Closable;
import app.photo.model.AbstractViewController;
import app.base.common.album.data.core.kit.bean.AlbumMaterialItem;

/**
 * Attach, bind, zoom, size and detach events; detach identifies the page by int id.
 */
public interface PageView extends Closable {
   void onPageAttached(Page page);

   void onPageBound(Page itemNode, AbstractViewController viewController);

   void onZoomChanged(int elementId, float progress, int scrollPosition);

   void onPageSizeChanged(int newOffset);

   void onPageDetached(int elementId);

   /** What the page is shown for (the album page: 4, materials). */
   void setMode(int mode);

   /** A material picked and at hand: the editor uses it. */
   void applyItem(AlbumMaterialItem item);

   /** The page's confirm button. */
   void performAction();
}
