/*
 * Closable listener for show events and EditNode clicks; it redeclares close from Closable.
 */
package callbacks;

import app.base.common.controller.model.core.lifecycle.tree.EditNode;
import app.ui.lifecycle.Closable;

public interface EditRendererListener extends Closable {

	void onShow();

	void onItemClick(EditNode node);

	@Override
	void close();

}
