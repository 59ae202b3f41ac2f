/*
 * Closable callback contract for page loading: load, retry count, show, hide, finish and progress
 * events, plus ItemNode and PageConfig getters.
 */
package callbacks;

import app.base.common.core.view.components.pages.PageConfig;
import app.ui.lifecycle.Closable;
import app.ui.tree.ItemNode;

public interface PageLoadListener extends Closable {
   ItemNode getNode();

   void onLoad(int elementId);

   void onRetry(int retryCount);

   void onShow();

   void onHide();

   void onFinish();

   void onProgress(int progress);

   PageConfig getPageConfig();
}
