/*
 * Closable callback contract that receives PageState changes and show or hide events, and exposes
 * a Sticker.
 */
package callbacks;

import app.base.common.core.editor.stickers.Sticker;
import app.base.common.core.view.components.states.PageState;
import app.ui.lifecycle.Closable;

public interface PageStateCallback extends Closable {
   void onStateChanged(PageState state);

   void onShow();

   void onHide();

   Sticker getSticker();
}
