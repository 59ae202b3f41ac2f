/*
 * Static helpers taking a PageView; all three bodies are empty, so attach, bind and zoom neither
 * store nor call the view.
 */
package callbacks;

import app.base.common.core.support.ui.lifecycle.tree.Page;
import app.photo.model.AbstractViewController;

public final class PageViewBinder {
   public static void attach(PageView view, int elementId) {
   }

   public static void bind(PageView view, Page node, AbstractViewController panel) {
   }

   public static void zoom(PageView view, int progress, float scrollPosition, int scrollPositionAndPadding) {
   }
}
