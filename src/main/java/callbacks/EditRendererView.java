/*
 * Closable view contract: show, attach an EditNode, label with an AbstractViewController, refresh,
 * report a name, and set or get an EditRendererViewCallback.
 */
package callbacks;

import app.base.common.controller.editor.renderer.callback.EditRendererViewCallback;
import app.base.common.controller.model.core.lifecycle.tree.EditNode;
import app.ui.lifecycle.Closable;
import app.photo.model.AbstractViewController;

public interface EditRendererView extends Closable {

	void onShow();

	void onAttach(EditNode adapter);

	void onSetLabel(String label, AbstractViewController controller);

	void onSetCallback(EditRendererViewCallback callback);

	EditRendererViewCallback onGetCallback();

	String onGetName();

	void onRefresh();

}
