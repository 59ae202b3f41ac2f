package callbacks;

import app.photo.model.ViewController;
import app.ui.lifecycle.ControllerOperations;

/**
 * ControllerOperations rather than Closable, unlike the other listeners here.
 */
public interface PageListener extends ControllerOperations {
   void onPageChanged(ViewController page);
}
