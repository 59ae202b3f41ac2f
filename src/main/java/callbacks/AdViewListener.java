/*
 * Closable callback contract for a view's show and hide events, its load with a controller, and a
 * controller getter.
 */
package callbacks;

import app.base.common.core.view.components.controllers.ComponentController;
import app.ui.lifecycle.Closable;

public interface AdViewListener extends Closable {
   void onShow();

   void onHide();

   ComponentController getViewController();

   void onLoad(ComponentController viewController);
}
