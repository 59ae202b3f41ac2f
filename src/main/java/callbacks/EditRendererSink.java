/*
 * Controller operations extended with attaching a ViewController through attach.
 */
package callbacks;

import app.ui.lifecycle.ControllerOperations;
import app.photo.model.ViewController;

public interface EditRendererSink extends ControllerOperations {

	void attach(ViewController key);

}
