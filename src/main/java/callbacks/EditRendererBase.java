/*
 * Controller operations plus attach and detach hooks, each receiving an ItemNode.
 */
package callbacks;

import app.ui.lifecycle.ControllerOperations;
import app.ui.tree.ItemNode;

public interface EditRendererBase extends ControllerOperations {

	void onAttach(ItemNode node);

	void onDetach(ItemNode node);

}
