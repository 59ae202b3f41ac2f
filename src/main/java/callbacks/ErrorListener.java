/*
 * Closable callback contract whose single method receives a ViewController on attachment.
 */
package callbacks;

import app.photo.model.ViewController;
import app.ui.lifecycle.Closable;

public interface ErrorListener extends Closable {
   void onViewAttached(ViewController viewController);
}
