package callbacks;

import app.ui.lifecycle.Managed;
import app.ui.tree.ItemNode;

/**
 * Each onAttach is expected to be paired with an onDetach for the same node.
 */
public interface EditRendererBase extends Managed {

	void onAttach(ItemNode node);

	void onDetach(ItemNode node);

}
