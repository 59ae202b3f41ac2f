package callbacks;

import app.ui.lifecycle.Managed;
import app.photo.model.ViewController;

public interface EditRendererSink extends Managed {

	/**
	 * The controller is passed in as the parameter named key.
	 */
	void attach(ViewController key);

}
