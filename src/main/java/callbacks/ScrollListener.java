/*
 * Closable callback for scroll steps carrying a PhotoItem, and for the final scroll position.
 */
package callbacks;

import app.camera.dialog.PhotoItem;
import app.ui.lifecycle.Closable;

public interface ScrollListener extends Closable {
   void onScroll(int dx, PhotoItem photos, int ts);

   void onScrollEnd(int finalScrollPosition);
}
