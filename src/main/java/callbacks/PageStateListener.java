/*
 * Closable callback contract for a Page attaching, showing and detaching, with visibility and node
 * queries.
 */
package callbacks;

import app.base.common.core.support.ui.lifecycle.tree.Page;
import app.ui.lifecycle.Closable;

public interface PageStateListener extends Closable {
   void onAttach(Page item);

   void onShow();

   void onDetach();

   boolean isVisible();

   Page getNode();

   @Override
   void release();
}
