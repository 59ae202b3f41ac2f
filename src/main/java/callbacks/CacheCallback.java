/*
 * Closable callback contract for cache and page events: updates on a Page with two ints, binding a
 * Page to a view controller, zoom, detachment, cache hits and indices.
 */
package callbacks;

import app.base.common.core.support.ui.lifecycle.tree.Page;
import app.ui.lifecycle.Closable;
import app.photo.model.AbstractViewController;

public interface CacheCallback extends Closable {
   void onCacheUpdate(Page node, int elementId, int target);

   void onBind(Page itemNode, AbstractViewController viewController);

   void onZoomChanged(int elementId, float progress, int scrollPosition);

   void onPageDetached(int elementId);

   void onCacheHit();

   @Override
   void close();

   void onCacheIndex(int index);

   @Override
   void release();
}
