/*
 * Closable holder contract for a sticker list with add, remove, set, clear and reset, dismiss,
 * show, hide and close events, and Folder and ErrorHandler getters; BannerListenerAttacher.attach
 * takes one but uses nothing.
 */
package callbacks;

import app.base.common.core.editor.stickers.Sticker;
import app.base.common.core.images.Folder;
import app.base.common.core.view.status.ErrorHandler;
import app.ui.lifecycle.Closable;
import java.util.List;

public interface StickerHolder extends Closable {
   void onDismiss();

   void onShow();

   void onHide();

   void onClose();

   List<Sticker> getStickers();

   Folder getFolder();

   void addSticker(Sticker sticker);

   void removeSticker(Sticker sticker);

   void clear();

   void reset();

   void setSticker(Sticker sticker);

   @Override
   void release();

   ErrorHandler getErrorListener();
}
