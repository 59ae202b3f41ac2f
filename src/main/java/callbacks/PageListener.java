package callbacks;

import app.photo.model.ViewController;
import app.ui.lifecycle.Managed;

/**
 * Managed rather than Closable, unlike the other listeners here.
 */
public interface PageListener extends Managed {
   void onPageChanged(ViewController page);
}
